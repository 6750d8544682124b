/*
 * Keeps final references to nine views of a video layout, all given once by a subclass: a
 * ScrollClipVideoTrackView, a VideoView with play button, progress SeekBar and time labels, and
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_cut.xml that its screen reaches, in the order ActivityVideoCutBindingImpl
 * passes them.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    /**
     * Comes first, ahead of container, unlike the other bindings here, so a constructing subclass
     * must follow this order.
     */
    public final ScrollClipVideoTrackView clipTrackView;
    public final StkRelativeLayout container;
    public final ImageView ivCutVideoBack;
    /**
     * saveTv is an ImageView, whatever its name suggests.
     */
    public final ImageView saveTv;
    public final ImageView startIv;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Three ImageView parameters and then two TextView parameters stand together, and only their
     * order separates them.
     */
    protected ActivityVideoCutBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView clipTrackView, StkRelativeLayout container,
            ImageView ivCutVideoBack, ImageView saveTv, ImageView startIv, SeekBar sbProgress,
            TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // No observed fields are declared.
        super(bindingComponent, root, 0);
        this.clipTrackView = clipTrackView;
        this.container = container;
        this.ivCutVideoBack = ivCutVideoBack;
        this.saveTv = saveTv;
        this.startIv = startIv;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
