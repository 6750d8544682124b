/*
 * A field-less ViewBinding whose getRoot returns null, so it holds no layout root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IcCanDaixiongVideoUiBgampd3ActivityFklesa0Binding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
