/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): the
 * binding of its speed page. */
package com.stark.ve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FragmentVeSpeedOperationBinding extends ViewDataBinding {
    public final TextView speedText;

    public FragmentVeSpeedOperationBinding(View root, TextView speedText) {
        super(null, root, 0);
        this.speedText = speedText;
    }
}
