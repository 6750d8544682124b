package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binds the my page: the cache size, the clean entry and the settings entry.
 */
public class FragmentMyBinding extends ViewDataBinding {

    public final TextView tvCacheSize;
    public final TextView tvCleanCache;
    public final TextView tvSetting;

    public FragmentMyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCacheSize = root.findViewById(R.id.tvCacheSize);
        tvCleanCache = root.findViewById(R.id.tvCleanCache);
        tvSetting = root.findViewById(R.id.tvSetting);
    }
}
