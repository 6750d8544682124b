/*
 * Keeps final references to twelve views of one video layout, each passed once by a subclass: an
 * EditText, a TextStickerView, a StkRecycleView color list, a VideoView with play button, seekBar
 * and two time labels, and back, save and confirm ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_video_text.xml that its screen reaches, in the order ActivityVideoTextBindingImpl
 * passes them.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final EditText etText;
    public final ImageView ivPlay;
    public final ImageView btnBack;
    public final ImageView btnSave;
    public final ImageView btnConfirm;
    public final StkRecycleView rvColor;
    public final SeekBar seekBar;
    /**
     * This is the same TextStickerView type that the picture text binding names textStickerView.
     */
    public final TextStickerView textContainer;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Four ImageView parameters run in a row from ivPlay to btnConfirm, out of fourteen parameters
     * in all, so keep the order exactly as the fields are listed.
     */
    protected ActivityVideoTextBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, EditText etText, ImageView ivPlay, ImageView btnBack,
            ImageView btnSave, ImageView btnConfirm, StkRecycleView rvColor, SeekBar seekBar,
            TextStickerView textContainer, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero observable fields are declared, so the views change only through direct calls.
        super(bindingComponent, root, 0);
        this.container = container;
        this.etText = etText;
        this.ivPlay = ivPlay;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.btnConfirm = btnConfirm;
        this.rvColor = rvColor;
        this.seekBar = seekBar;
        this.textContainer = textContainer;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
