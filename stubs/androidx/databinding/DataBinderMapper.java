/* Stand-in for androidx.databinding (an AAR no registry here serves): turns an inflated layout into its binding. */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
