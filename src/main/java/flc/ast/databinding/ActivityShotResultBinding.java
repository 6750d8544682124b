/*
 * Keeps final references to ten views of one result layout, handed over once by a subclass: an
 * ivImage view, plus a VideoView with its play button, progress SeekBar and two time labels, among
 * others.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_shot_result.xml that its screen reaches, in the order ActivityShotResultBindingImpl
 * passes them.
 */
public abstract class ActivityShotResultBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final ImageView ivShotSave;
    public final ImageView ivShotPlay;
    public final StkLinearLayout controlLayout;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Four ImageView parameters come in a row, then tvCurrentTime and tvTotalTime as two adjacent
     * TextViews; swapping either group still compiles and sends data to the wrong view.
     */
    protected ActivityShotResultBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivShotSave,
            ImageView ivShotPlay, StkLinearLayout controlLayout, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        // Zero tells ViewDataBinding there are no observable fields, so it attaches no listeners
        // for this layout.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivShotSave = ivShotSave;
        this.ivShotPlay = ivShotPlay;
        this.controlLayout = controlLayout;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
