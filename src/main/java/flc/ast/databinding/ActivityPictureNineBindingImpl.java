/*
 * Holds a static table of six view ids and their binding indexes, passes the container, crop view,
 * touch image view and three image views straight to the superclass, and keeps one dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0 and updates
 * no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureNineBindingImpl extends ActivityPictureNineBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 6 with no gaps; no key maps to 0.
        sViewsWithIds.put(2131296813, 1);
        sViewsWithIds.put(2131296466, 2);
        sViewsWithIds.put(2131296740, 3);
        sViewsWithIds.put(2131296480, 4);
        sViewsWithIds.put(2131296817, 5);
        sViewsWithIds.put(2131296814, 6);
    }
    public long mDirtyFlags;

    public ActivityPictureNineBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                          CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView firstImage,
                                          ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, container, cropImageView, imageViewTouch, firstImage, secondImage, thirdImage);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock that the writers take, so a value set in invalidateAll is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the variable.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
