/* Stand-in for the maker's framework stark.common.basic (not served by any registry): an adapter whose
 * rows are made by item providers, the one registered for each row's view type. */
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<StkItemProvider<? super T>> mProviders = new SparseArray<>();
    private int mLastType;

    public StkProviderMultiAdapter() {
        super(0);
    }

    public void addItemProvider(StkItemProvider<? super T> provider) {
        provider.mAdapter = this;
        mProviders.put(provider.getItemViewType(), provider);
        mLastType = provider.getItemViewType();
    }

    /** The view type of the row at position: by default every row goes to the provider added last. */
    protected int getItemType(List<T> data, int position) {
        return mLastType;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mProviders.get(viewType).getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}
