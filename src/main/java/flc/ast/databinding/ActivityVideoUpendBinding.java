/*
 * Keeps final references to ten views of one video layout, all handed in once by a subclass: a
 * VideoView with play button, progress SeekBar and two time labels, ivOriginal and ivUpend, and
 * back and save ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_upend.xml that its screen reaches, in the order ActivityVideoUpendBindingImpl
 * passes them.
 */
public abstract class ActivityVideoUpendBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivPlay;
    public final ImageView btnBack;
    public final ImageView ivOriginal;
    public final ImageView btnSave;
    public final ImageView ivUpend;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Five ImageView parameters, from ivPlay through ivUpend, come in one run, so a swap among
     * them compiles and wires a control to the wrong view.
     */
    protected ActivityVideoUpendBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivPlay, ImageView btnBack, ImageView ivOriginal,
            ImageView btnSave, ImageView ivUpend, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        // ViewDataBinding gets 0 observable fields, so no listeners are registered.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivPlay = ivPlay;
        this.btnBack = btnBack;
        this.ivOriginal = ivOriginal;
        this.btnSave = btnSave;
        this.ivUpend = ivUpend;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
