/*
 * Keeps a static table of nine view ids and their binding indexes, passes the container, three
 * image views, list, seek bar, two text views and video view to the superclass, and tracks pending
 * work in one dirty flag. invalidateAll sets it to 1 and requests a rebind; executeBindings sets
 * it back to 0 and writes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 9 without gaps, with each key distinct.
        sViewsWithIds.put(2131296872, 1);
        sViewsWithIds.put(2131296875, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131299574, 4);
        sViewsWithIds.put(2131296876, 5);
        sViewsWithIds.put(2131298131, 6);
        sViewsWithIds.put(2131297885, 7);
        sViewsWithIds.put(2131298132, 8);
        sViewsWithIds.put(2131297866, 9);
    }
    /**
     * Non-zero means pending; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long mDirtyFlags;

    public ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root,
                                          StkRelativeLayout container, ImageView firstImage, ImageView secondImage,
                                          ImageView thirdImage, StkRecycleView recycleView,
                                          SeekBar seekBar, TextView firstText, TextView secondText, VideoView videoView) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, recycleView,
                seekBar, firstText, secondText, videoView);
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
        // Example: invalidateAll leaves 1, so this returns true until executeBindings resets it to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
