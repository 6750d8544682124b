/*
 * Keeps a static table of nine view ids and their binding indexes, hands the clip track view,
 * container, three image views, seek bar, two text views and video view to the superclass, and
 * tracks pending work in one dirty flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 9 with no gaps, and none is 0.
        sViewsWithIds.put(2131296869, 1);
        sViewsWithIds.put(2131296870, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131299574, 4);
        sViewsWithIds.put(2131296876, 5);
        sViewsWithIds.put(2131298131, 6);
        sViewsWithIds.put(2131297885, 7);
        sViewsWithIds.put(2131298132, 8);
        sViewsWithIds.put(2131296381, 9);
    }
    public long mDirtyFlags;

    /**
     * The clip track view comes before the container here, and the superclass call keeps that
     * order.
     */
    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root, ScrollClipVideoTrackView clipTrackView,
                                       StkRelativeLayout container, ImageView firstImage, ImageView secondImage,
                                       ImageView thirdImage, SeekBar seekBar, TextView firstText, TextView secondText,
                                       VideoView videoView) {
        super(bindingComponent, root, clipTrackView, container, firstImage, secondImage, thirdImage,
                seekBar, firstText, secondText, videoView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock the other flag methods take, so they see this write.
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
        // Returns true for every id; the variable is discarded.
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
