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

    public final StkRelativeLayout a;
    public final ImageView b;
    public final RoundImageView c;
    public final RoundImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView save;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView j;
    public final VideoView videoView;

    protected ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            ImageView b, RoundImageView c, RoundImageView d, ImageView e, ImageView f, ImageView save,
            SeekBar sbProgress, TextView tvCurrentTime, TextView j, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.save = save;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.j = j;
        this.videoView = videoView;
    }
}
