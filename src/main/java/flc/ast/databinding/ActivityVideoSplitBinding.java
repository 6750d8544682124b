/*
 * Keeps final references to eleven views of one video layout, all passed once by a subclass: a
 * VideoView with play button, progress SeekBar and two time labels, centerIv, two RoundImageView
 * views, and back and save ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_split.xml that its screen reaches, in the order ActivityVideoSplitBindingImpl
 * passes them.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView centerIv;
    /**
     * leftVIv and rightVIv share the RoundImageView type and sit side by side, so only constructor
     * order tells them apart.
     */
    public final RoundImageView leftVIv;
    public final RoundImageView rightVIv;
    public final ImageView startIv;
    public final ImageView ivSplitBack;
    public final ImageView save;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * startIv, ivSplitBack and save are three adjacent ImageView parameters, so a swap among them
     * compiles unnoticed.
     */
    protected ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView centerIv, RoundImageView leftVIv,
            RoundImageView rightVIv, ImageView startIv, ImageView ivSplitBack, ImageView save,
            SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // No observable fields are declared to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.centerIv = centerIv;
        this.leftVIv = leftVIv;
        this.rightVIv = rightVIv;
        this.startIv = startIv;
        this.ivSplitBack = ivSplitBack;
        this.save = save;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
