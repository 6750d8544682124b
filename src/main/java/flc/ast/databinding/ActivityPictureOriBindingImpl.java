/*
 * Holds a static table of five view ids and their binding indexes, passes the container, three
 * image views and a subsampling scale image view to the superclass, and tracks pending work in one
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears; none of
 * these methods writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureOriBindingImpl extends ActivityPictureOriBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 5 in sequence, and none is 0.
        sViewsWithIds.put(2131296815, 1);
        sViewsWithIds.put(2131296816, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297729, 4);
        sViewsWithIds.put(2131296802, 5);
    }
    public long mDirtyFlags;

    public ActivityPictureOriBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                         ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                         SubsamplingScaleImageView scaleImageView) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, scaleImageView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is the value stored here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    /**
     * Example: right after executeBindings the flag is 0 and this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted; the variable is not stored.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
