/*
 * Holds a static table of nine view ids and their binding indexes, forwards the container, touch
 * image view, four image views, mosaic paint view, list and seek bar to the superclass in the same
 * order, and tracks pending work in one dirty flag. invalidateAll sets it and requests a rebind;
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureDrawBindingImpl extends ActivityPictureDrawBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 9 without gaps; each key is distinct, so every put adds one entry.
        sViewsWithIds.put(2131296810, 1);
        sViewsWithIds.put(2131296811, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296740, 4);
        sViewsWithIds.put(2131297700, 5);
        sViewsWithIds.put(2131296817, 6);
        sViewsWithIds.put(2131297883, 7);
        sViewsWithIds.put(2131296772, 8);
        sViewsWithIds.put(2131297855, 9);
    }
    /**
     * 0 means no pending bindings; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long mDirtyFlags;

    public ActivityPictureDrawBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                          ImageViewTouch imageViewTouch, ImageView firstImage, ImageView secondImage,
                                          ImageView thirdImage, ImageView fourthImage, MosaicPaintView mosaicPaintView, StkRecycleView recycleView,
                                          SeekBar seekBar) {
        super(bindingComponent, root, container, imageViewTouch, firstImage, secondImage, thirdImage, fourthImage,
                mosaicPaintView, recycleView, seekBar);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, so this object's monitor is not held while the rebind
        // is scheduled.
        requestRebind();
    }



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
        // Returns true for any id, though the value is dropped.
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
