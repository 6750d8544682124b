package flc.ast.adapter;

import android.graphics.Color;

import bean.ColorItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * A list of colours: each row shows its colour and marks the chosen one.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorItem item) {
        holder.getView(R.id.vColor).setBackgroundColor(Color.parseColor(item.color));
        holder.setVisible(R.id.vSelected, item.selected);
    }
}
