/*
 * Keeps final references to nine views of one video layout, each supplied once by a subclass: a
 * VideoView with play button, progress SeekBar and two time labels, a StkRecycleView list, and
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_filter.xml that its screen reaches, in the order ActivityVideoFilterBindingImpl
 * passes them.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivFilterBack;
    public final ImageView ivFilterSave;
    public final ImageView startIv;
    /**
     * This class sets no adapter on the list, so screen code must attach one before the list shows
     * any items.
     */
    public final StkRecycleView rvFilter;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * ivFilterBack, ivFilterSave and startIv are consecutive ImageView parameters, so a misordered
     * call compiles and binds the wrong control.
     */
    protected ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivFilterBack, ImageView ivFilterSave,
            ImageView startIv, StkRecycleView rvFilter, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        // Zero observable fields are declared.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivFilterBack = ivFilterBack;
        this.ivFilterSave = ivFilterSave;
        this.startIv = startIv;
        this.rvFilter = rvFilter;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
