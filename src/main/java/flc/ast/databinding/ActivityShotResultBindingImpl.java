/*
 * Keeps a static table of ten view ids and their binding indexes, hands the container, four image
 * views, linear layout, seek bar, two text views and video view to the superclass, and tracks
 * pending work in one dirty flag that invalidateAll sets and executeBindings clears;
 * executeBindings writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 10 in order with distinct keys, so each put adds an entry.
        sViewsWithIds.put(2131296849, 1);
        sViewsWithIds.put(2131296466, 2);
        sViewsWithIds.put(2131299574, 3);
        sViewsWithIds.put(2131296850, 4);
        sViewsWithIds.put(2131296876, 5);
        sViewsWithIds.put(2131297637, 6);
        sViewsWithIds.put(2131298131, 7);
        sViewsWithIds.put(2131297885, 8);
        sViewsWithIds.put(2131298132, 9);
        sViewsWithIds.put(2131296851, 10);
    }
    /**
     * 0 means nothing is pending; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long mDirtyFlags;

    public ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                         ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                         ImageView fourthImage, StkLinearLayout linearLayout,
                                         SeekBar seekBar, TextView firstText, TextView secondText, VideoView videoView) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage,
                linearLayout, seekBar, firstText, secondText, videoView);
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
        // Reads under the same lock the writers hold, so a flag set in invalidateAll is visible
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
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
