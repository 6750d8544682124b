package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * Maps view resource ids to slots 1 through 17, each id appearing once. The slots do not
     * follow key order, for example slot 6 holds 2131297829 between smaller keys. Key 2131296466
     * also appears in the sibling bindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131296793, 2);
        sViewsWithIds.put(2131296794, 3);
        sViewsWithIds.put(2131296795, 4);
        sViewsWithIds.put(2131296796, 5);
        sViewsWithIds.put(2131297829, 6);
        sViewsWithIds.put(2131296788, 7);
        sViewsWithIds.put(2131297830, 8);
        sViewsWithIds.put(2131296789, 9);
        sViewsWithIds.put(2131297831, 10);
        sViewsWithIds.put(2131296790, 11);
        sViewsWithIds.put(2131297832, 12);
        sViewsWithIds.put(2131296791, 13);
        sViewsWithIds.put(2131297833, 14);
        sViewsWithIds.put(2131296792, 15);
        sViewsWithIds.put(2131297828, 16);
        sViewsWithIds.put(2131296467, 17);
    }

    public FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root,
                                    StkRelativeLayout barTitle, StkRelativeLayout clMenu1, ImageView clMenu2, ImageView clMenu3,
                                    ImageView clMenu4, ImageView clTitle, ImageView ivMenu1, ImageView ivMenu1Check, ImageView ivMenu2,
                                    ImageView ivMenu2Check, ImageView ivMenu3, StkRelativeLayout ivMenu4,
                                    StkRelativeLayout ivMenu4Check, StkRelativeLayout llContainer, StkRelativeLayout llCurr,
                                    StkRelativeLayout llHot, StkRelativeLayout llHistory) {
        super(bindingComponent, root, barTitle, clMenu1, clMenu2, clMenu3, clMenu4, clTitle, ivMenu1, ivMenu1Check, ivMenu2, ivMenu2Check, ivMenu3, ivMenu4, ivMenu4Check, llContainer, llCurr, llHot, llHistory);
    }


    /**
     * Zero means no rebind is pending. invalidateAll only ever sets bit 0, and every access holds
     * this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change because no fields are observed.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and always reports success.
        boolean res = true;
        return res;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind then runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag. No view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
