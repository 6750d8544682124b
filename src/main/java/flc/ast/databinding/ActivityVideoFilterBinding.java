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

    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkRecycleView e;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView h;
    public final VideoView videoView;

    protected ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            ImageView b, ImageView c, ImageView d, StkRecycleView e, SeekBar sbProgress, TextView tvCurrentTime,
            TextView h, VideoView videoView) {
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
