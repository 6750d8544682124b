/*
 * Holds a picture fragment's container and six ImageView entries, plus one dirty flag. The views
 * are forwarded to the superclass. The flag is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, always under this object's lock; no view value is written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    /**
     * Seven integer keys map to indices 1 through 7, the count of views after root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131296806, 2);
        sViewsWithIds.put(2131296819, 3);
        sViewsWithIds.put(2131296822, 4);
        sViewsWithIds.put(2131296809, 5);
        sViewsWithIds.put(2131296818, 6);
        sViewsWithIds.put(2131296812, 7);
    }

    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView diyCopy, ImageView diyDraw,
            ImageView diyNineVert, ImageView diyOri, ImageView diySticker, ImageView diyWatermark) {
        // All six diy arguments are ImageView, so a swap among them compiles but binds the wrong
        // view.
        super(bindingComponent, root, container, diyCopy, diyDraw, diyNineVert, diyOri, diySticker,
                diyWatermark);
    }


    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final void invalidateAll() {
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
        // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
