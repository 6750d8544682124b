/*
 * Keeps a static table of ten view ids and their binding indexes, passes the container, edit text,
 * five image views, second container, list and text sticker view to the superclass, and tracks
 * pending work in one dirty flag. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to 0 without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 10 without gaps, and no key maps to 0.
        sViewsWithIds.put(2131296823, 1);
        sViewsWithIds.put(2131296824, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297835, 4);
        sViewsWithIds.put(2131296861, 5);
        sViewsWithIds.put(2131298124, 6);
        sViewsWithIds.put(2131296817, 7);
        sViewsWithIds.put(2131296549, 8);
        sViewsWithIds.put(2131296825, 9);
        sViewsWithIds.put(2131297855, 10);
    }
    /**
     * invalidateAll stores 1 and executeBindings stores 0; any non-zero value counts as pending.
     */
    public long mDirtyFlags;

    public ActivityPictureTextBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                          EditText editText, ImageView firstImage, ImageView secondImage,
                                          ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, StkRelativeLayout secondContainer,
                                          StkRecycleView recycleView, TextStickerView textStickerView) {
        super(bindingComponent, root, container, editText, firstImage, secondImage, thirdImage, fourthImage,
                fifthImage, secondContainer, recycleView, textStickerView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is already set.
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
        // Accepts any id by returning true while keeping nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
