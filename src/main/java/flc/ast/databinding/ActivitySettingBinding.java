/*
 * Finds the back ImageView by id in root once, at construction, and keeps it; the field stays null
 * if root holds no view with that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binds the settings screen: its back button.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
