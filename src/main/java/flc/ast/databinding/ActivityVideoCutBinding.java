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

    public final ScrollClipVideoTrackView a;
    public final StkRelativeLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView h;
    public final VideoView videoView;

    protected ActivityVideoCutBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView a, StkRelativeLayout b, ImageView c, ImageView d, ImageView e,
            SeekBar sbProgress, TextView tvCurrentTime, TextView h, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.h = h;
        this.videoView = videoView;
    }
}
