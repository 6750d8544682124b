/*
 * One row binder serves several lists, keyed by the type number it is built with. getLayoutId
 * picks the icon-and-name row for types 1, 2 and 6 and the name-only row for any other type.
 * convert casts each item to the bean class of its type and hands icon, name and selected flag to
 * bind, which fills the shared view ids.
 */
package provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import bean.MusicItem;
import bean.ShotFilterItem;
import bean.SpeedItem;
import bean.TransitionItem;
import bean.VideoFilterItem;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkItemProvider;

/**
 * The row binder of the app's lists. type says which list it serves: 1 music, 2 album filter,
 * 3 shot filter, 4 speed, 6 transition, 7 video filter. Each row shows its item and marks the
 * chosen one.
 */
public class TypedItemProvider extends StkItemProvider<Object> {

    /**
     * This number is also returned as the view type, which lets the multi-type adapter send each
     * item of that type to the provider built with it.
     */
    private final int type;

    public TypedItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 1:
            case 2:
            case 6:
                return R.layout.item_icon_name;
            default:
                return R.layout.item_name;
        }
    }

    /**
     * The item's class must match type, or the cast throws ClassCastException. Type 5 and any
     * unlisted number reach default and leave the row as the layout inflated it.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 1: {
                MusicItem music = (MusicItem) item;
                bind(holder, music.icon, music.name, music.selected);
                break;
            }
            case 2: {
                FilterItem filter = (FilterItem) item;
                bind(holder, filter.getIcon(), filter.getName(), filter.isSelected());
                break;
            }
            case 3: {
                ShotFilterItem filter = (ShotFilterItem) item;
                // Rows that use item_name pass icon 0, so bind never touches ivIcon for them.
                bind(holder, 0, filter.name, filter.selected);
                break;
            }
            case 4: {
                SpeedItem speed = (SpeedItem) item;
                bind(holder, 0, speed.name, speed.selected);
                break;
            }
            case 6: {
                TransitionItem transition = (TransitionItem) item;
                bind(holder, transition.icon, transition.name, transition.selected);
                break;
            }
            case 7: {
                VideoFilterItem filter = (VideoFilterItem) item;
                bind(holder, 0, filter.name, filter.selected);
                break;
            }
            default:
                break;
        }
    }

    /** icon 0: the row has no icon. */
    private void bind(BaseViewHolder holder, int icon, String name, boolean selected) {
        // A 0 icon skips the image call, so a recycled row with an icon keeps the picture it
        // showed before.
        if (icon != 0) {
            holder.setImageResource(R.id.ivIcon, icon);
        }
        holder.setText(R.id.tvName, name);
        // The mark is hidden for unselected rows but still keeps its space, so names line up
        // whether or not a row is chosen.
        holder.setVisible(R.id.vSelected, selected);
    }
}
