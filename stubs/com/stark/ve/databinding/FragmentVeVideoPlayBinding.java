/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): the
 * binding of its video play page. */
package com.stark.ve.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.ve.view.CutBoxView;

public class FragmentVeVideoPlayBinding extends ViewDataBinding {
    public final CutBoxView a;

    public FragmentVeVideoPlayBinding(View root, CutBoxView a) {
        super(null, root, 0);
        this.a = a;
    }
}
