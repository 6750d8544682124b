/*
 * Keeps the sticker container the same size as the view it observes. On each layout change, the
 * new width and height of that view are copied into the container's RelativeLayout parameters, and
 * mode 0 and every other mode run identical code.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.RelativeLayout;

import flc.ast.databinding.ActivityVideoStickerBinding;

public final class VideoStickerLayoutListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final VideoStickerActivity activity;

    public VideoStickerLayoutListener(VideoStickerActivity videoStickerActivity, int mode) {
        this.mode = mode;
        this.activity = videoStickerActivity;
    }

    // resizes the sticker container to the new bounds of the observed view
    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                VideoStickerActivity videoStickerActivity = this.activity;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).stickerContainer.getLayoutParams();
                // The size comes from the new bounds only. For example, left 0, right 1080, top
                // 200 and bottom 808 give 1080 by 608, and the old bounds are ignored.
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                ((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).stickerContainer.setLayoutParams(layoutParams);
                return;
            default:
                VideoStickerActivity videoStickerActivity2 = this.activity;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ((ActivityVideoStickerBinding) videoStickerActivity2.mDataBinding).stickerContainer.getLayoutParams();
                layoutParams2.width = right - left;
                layoutParams2.height = bottom - top;
                ((ActivityVideoStickerBinding) videoStickerActivity2.mDataBinding).stickerContainer.setLayoutParams(layoutParams2);
                return;
        }
    }
}
