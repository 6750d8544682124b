/* Stand-in for the maker's framework stark.common.basic (not served by any registry): the provider each
 * multi-type adapter registers first, holding the span number it is made with. It has no rows of its
 * own: no item is given its view type. */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider extends StkItemProvider<Object> {
    /** The view type of this provider; the adapter gives it to no item. */
    private static final int ITEM_TYPE = Integer.MIN_VALUE;

    private final int mSpan;

    public StkSingleSpanProvider(int span) {
        mSpan = span;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
    }
}
