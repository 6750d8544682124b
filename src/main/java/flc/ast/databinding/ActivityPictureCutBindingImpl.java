/*
 * Holds a static table of six view ids and their binding indexes, passes the container, crop view,
 * touch image view and three image views to the superclass, and tracks pending work in one dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears without
 * writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureCutBindingImpl extends ActivityPictureCutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 6 in order, and none is 0.
        sViewsWithIds.put(2131296807, 1);
        sViewsWithIds.put(2131296466, 2);
        sViewsWithIds.put(2131296740, 3);
        sViewsWithIds.put(2131296480, 4);
        sViewsWithIds.put(2131296817, 5);
        sViewsWithIds.put(2131296808, 6);
    }
    public long mDirtyFlags;

    public ActivityPictureCutBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                         CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView firstImage, ImageView secondImage,
                                         ImageView thirdImage) {
        super(bindingComponent, root, container, cropImageView, imageViewTouch, firstImage, secondImage, thirdImage);
    }


    @Override
    public final void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a check never
        // interleaves with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    /**
     * Example: invalidateAll leaves 1, giving true; executeBindings leaves 0, giving false.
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
        // Accepts every id by returning true, storing nothing.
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
