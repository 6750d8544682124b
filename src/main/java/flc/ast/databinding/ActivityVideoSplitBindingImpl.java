/*
 * Holds the views of one screen and a single dirty flag, with no bound variables. The constructor
 * hands every view to the superclass. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it. The flag is always
 * read and written under a lock on this object, and no view value is ever written here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding {

    /**
     * Maps eleven integer keys to indices 1 through 11, one for each view passed after root. Key
     * 2131296466 gets index 3 here but 1 in FragmentMusicBindingImpl, so indices are local to each
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296884, 1);
        sViewsWithIds.put(2131296885, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131299574, 4);
        sViewsWithIds.put(2131296876, 5);
        sViewsWithIds.put(2131298131, 6);
        sViewsWithIds.put(2131297885, 7);
        sViewsWithIds.put(2131298132, 8);
        sViewsWithIds.put(2131296859, 9);
        sViewsWithIds.put(2131296858, 10);
        sViewsWithIds.put(2131296860, 11);
    }

    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView centerIv, RoundImageView leftVIv,
            RoundImageView rightVIv, ImageView startIv, ImageView ivSplitBack, ImageView save,
            SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // leftVIv and rightVIv share a type, so swapping them here would compile yet bind the
        // wrong view.
        super(bindingComponent, root, container, centerIv, leftVIv, rightVIv, startIv, ivSplitBack,
                save, sbProgress, tvCurrentTime, tvTotalTime, videoView);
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
        // Runs after the lock is released, so the inherited scheduling call does not hold this
        // object's monitor.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
