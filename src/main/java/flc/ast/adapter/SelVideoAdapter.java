/*
 * Draws each picker row from a MediaItem: Glide loads a picture from its path, and its duration
 * text, already formatted, is set as it is.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import bean.MediaItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The video picker's rows: the video's picture and its length ("mm:ss").
 */
public class SelVideoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public SelVideoAdapter() {
        super(R.layout.item_sel_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivImage));
        holder.setText(R.id.tvDuration, item.duration);
    }
}
