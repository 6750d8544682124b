/*
 * Keeps a static table of ten view ids and their binding indexes, hands the container, texture
 * view, five image views and three lists to the superclass, and tracks pending work in one dirty
 * flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 10 with no gaps, and no key maps to 0.
        sViewsWithIds.put(2131296779, 1);
        sViewsWithIds.put(2131296782, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296615, 4);
        sViewsWithIds.put(2131296781, 5);
        sViewsWithIds.put(2131296783, 6);
        sViewsWithIds.put(2131296780, 7);
        sViewsWithIds.put(2131297859, 8);
        sViewsWithIds.put(2131297865, 9);
        sViewsWithIds.put(2131297857, 10);
    }
    /**
     * 0 means nothing is pending; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long mDirtyFlags;

    public ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                         GLTextureView glTextureView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                         ImageView fourthImage, ImageView fifthImage,
                                         StkRecycleView firstList, StkRecycleView secondList, StkRecycleView thirdList) {
        super(bindingComponent, root, container, glTextureView, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
                firstList, secondList, thirdList);
    }


    @Override
    public final void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so all
        // three see one consistent value.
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

    /**
     * Returns true for every id and keeps nothing, so any variable appears accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
