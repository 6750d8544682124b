/*
 * Keeps final references to ten views of one video layout, handed over once by a subclass: a
 * VideoView with play button, seekBar and two time labels, a StickerView, a StkRecycleView list,
 * and back and save ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_sticker.xml that its screen reaches, in the order ActivityVideoStickerBindingImpl
 * passes them.
 */
public abstract class ActivityVideoStickerBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    /**
     * This is the same StickerView type that the picture sticker binding exposes as stickerView.
     */
    public final StickerView stickerContainer;
    public final ImageView ivPlay;
    public final ImageView btnBack;
    public final ImageView btnSave;
    public final StkRecycleView rvSticker;
    /**
     * Named seekBar here, while most other video bindings use sbProgress.
     */
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * ivPlay, btnBack and btnSave are consecutive ImageView parameters, and the two TextViews
     * follow seekBar; swapping within either group still compiles.
     */
    protected ActivityVideoStickerBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, StickerView stickerContainer, ImageView ivPlay, ImageView btnBack,
            ImageView btnSave, StkRecycleView rvSticker, SeekBar seekBar, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.stickerContainer = stickerContainer;
        this.ivPlay = ivPlay;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.rvSticker = rvSticker;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
