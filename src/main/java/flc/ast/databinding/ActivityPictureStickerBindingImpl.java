/*
 * Keeps a static table of eight view ids and their binding indexes, forwards the container, four
 * image views, sticker view, second container and list to the superclass in that order, and tracks
 * pending work in one dirty flag. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureStickerBindingImpl extends ActivityPictureStickerBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 8 with no gaps; every key is distinct, so each put adds one entry.
        sViewsWithIds.put(2131296820, 1);
        sViewsWithIds.put(2131296821, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297835, 4);
        sViewsWithIds.put(2131296861, 5);
        sViewsWithIds.put(2131296862, 6);
        sViewsWithIds.put(2131296817, 7);
        sViewsWithIds.put(2131297860, 8);
    }
    public long mDirtyFlags;

    public ActivityPictureStickerBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                             ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                             ImageView fourthImage, StickerView stickerView, StkRelativeLayout secondContainer,
                                             StkRecycleView recycleView) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage,
                stickerView, secondContainer, recycleView);
    }


    @Override
    public final void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings, so readers see this write
        // consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every id and drops the variable.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable field triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
