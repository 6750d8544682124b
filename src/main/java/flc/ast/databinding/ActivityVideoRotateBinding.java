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
 * The views of activity_video_rotate.xml that its screen reaches, in the order ActivityVideoRotateBindingImpl
 * passes them.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView save;
    public final StkLinearLayout j;
    public final StkLinearLayout k;
    public final StkLinearLayout l;
    public final StkLinearLayout m;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView p;
    public final VideoView videoView;

    protected ActivityVideoRotateBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h,
            ImageView save, StkLinearLayout j, StkLinearLayout k, StkLinearLayout l, StkLinearLayout m,
            SeekBar sbProgress, TextView tvCurrentTime, TextView p, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.save = save;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.p = p;
        this.videoView = videoView;
    }
}
