/* Stand-in for the maker's framework stark.common.basic (not served by any registry): one kind of row of
 * a StkProviderMultiAdapter, with its view type, its layout and how it binds an item. */
package stark.common.basic.adaptermutil;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class StkItemProvider<T> {
    StkProviderMultiAdapter<?> mAdapter;

    /** The view type of the rows this provider makes. */
    public abstract int getItemViewType();

    /** The layout of one row. */
    public abstract int getLayoutId();

    /** Binds one row to its item. */
    public abstract void convert(BaseViewHolder holder, T item);

    /** The context of the list this provider's adapter shows its rows in. */
    public Context getContext() {
        return mAdapter.getContext();
    }
}
