package flc.ast.adapter;

import android.widget.ImageView;

import bean.MediaItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker's rows: the picture, and a mark when it is picked.
 */
public class SelPictureAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    /** The picked paths, in the order they were picked. */
    public final List<String> selPaths = new ArrayList<>();

    public SelPictureAdapter() {
        super(R.layout.item_sel_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivImage));
        holder.setVisible(R.id.ivSelected, selPaths.contains(item.path));
    }
}
