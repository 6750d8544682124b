/*
 * Keeps a static table of seventeen view ids and their binding indexes, hands the container, eight
 * image views, four linear layouts, seek bar, two text views and video view to the superclass in
 * the same order, and tracks pending work in one dirty flag. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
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

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run 1 to 17 with no gaps and all seventeen keys are distinct, so the table ends
        // with seventeen entries and no key maps to 0.
        sViewsWithIds.put(2131296878, 1);
        sViewsWithIds.put(2131296879, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131299574, 4);
        sViewsWithIds.put(2131296876, 5);
        sViewsWithIds.put(2131298131, 6);
        sViewsWithIds.put(2131297885, 7);
        sViewsWithIds.put(2131298132, 8);
        sViewsWithIds.put(2131297635, 9);
        sViewsWithIds.put(2131296833, 10);
        sViewsWithIds.put(2131297633, 11);
        sViewsWithIds.put(2131296831, 12);
        sViewsWithIds.put(2131297634, 13);
        sViewsWithIds.put(2131296832, 14);
        sViewsWithIds.put(2131297636, 15);
        sViewsWithIds.put(2131296834, 16);
        sViewsWithIds.put(2131296835, 17);
    }
    /**
     * 0 means nothing is pending; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long mDirtyFlags;

    public ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
                                          ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                          ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage,
                                          ImageView eighthImage, StkLinearLayout firstLinearLayout, StkLinearLayout secondLinearLayout,
                                          StkLinearLayout thirdLinearLayout, StkLinearLayout fourthLinearLayout, SeekBar seekBar,
                                          TextView firstText, TextView secondText, VideoView videoView) {
        // Forwards all seventeen views in parameter order, so swapping two arguments of the same
        // type would still compile but hand the superclass the wrong view for that slot.
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage
               , fifthImage, sixthImage, seventhImage, eighthImage, firstLinearLayout, secondLinearLayout
               , thirdLinearLayout, fourthLinearLayout, seekBar
               , firstText, secondText, videoView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
