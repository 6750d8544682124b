/*
 * Keeps final references to seventeen views of one video layout: a VideoView with play control,
 * progress SeekBar and two time labels, four StkLinearLayout views, four check ImageViews, and the
 * rotateBottomIv, back and save images. A subclass passes them once, and nothing is observed, so
 * every change to these views comes from screen code.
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
 * The views of activity_video_rotate.xml that its screen reaches, in the order ActivityVideoRotateBindingImpl
 * passes them.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    /**
     * The four check images are listed in the same order as the four StkLinearLayout fields below:
     * center, right, left, then selectL.
     */
    public final ImageView ivCenterCheck;
    public final ImageView ivRightCheck;
    public final ImageView ivLeftCheck;
    public final ImageView ivSelectLCheck;
    public final ImageView rotateBottomIv;
    public final ImageView startIv;
    public final ImageView ivRotateBack;
    public final ImageView save;
    public final StkLinearLayout centerVIv;
    public final StkLinearLayout rotateRightVIv;
    public final StkLinearLayout rotateLeftVIv;
    public final StkLinearLayout selectLIv;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Eight ImageView parameters run back to back, followed by four StkLinearLayout ones; with
     * this many same-typed neighbours the compiler can't catch a swap, so keep the order field for
     * field.
     */
    protected ActivityVideoRotateBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivCenterCheck, ImageView ivRightCheck,
            ImageView ivLeftCheck, ImageView ivSelectLCheck, ImageView rotateBottomIv,
            ImageView startIv, ImageView ivRotateBack, ImageView save, StkLinearLayout centerVIv,
            StkLinearLayout rotateRightVIv, StkLinearLayout rotateLeftVIv,
            StkLinearLayout selectLIv, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        // Zero means ViewDataBinding tracks no observable fields, so these views change only
        // through direct calls.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivCenterCheck = ivCenterCheck;
        this.ivRightCheck = ivRightCheck;
        this.ivLeftCheck = ivLeftCheck;
        this.ivSelectLCheck = ivSelectLCheck;
        this.rotateBottomIv = rotateBottomIv;
        this.startIv = startIv;
        this.ivRotateBack = ivRotateBack;
        this.save = save;
        this.centerVIv = centerVIv;
        this.rotateRightVIv = rotateRightVIv;
        this.rotateLeftVIv = rotateLeftVIv;
        this.selectLIv = selectLIv;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
