/*
 * Runs on the sticker screen either as a self-repeating playback ticker or as a one-shot trigger
 * for saving the video.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoStickerBinding;

public final class VideoStickerTicker implements Runnable {

    // 0: refreshes the playback time and progress every 500 ms; otherwise triggers saving
    public final int mode;
    public final VideoStickerActivity activity;

    public VideoStickerTicker(VideoStickerActivity videoStickerActivity, int mode) {
        this.mode = mode;
        this.activity = videoStickerActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                // Both values come from the video's current position in milliseconds, formatted
                // with two patterns from resources. The second output must parse as an integer, or
                // parseInt throws NumberFormatException.
                VideoStickerActivity videoStickerActivity = this.activity;
                ((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).videoView.getCurrentPosition(), videoStickerActivity.getString(R.string.video_format)));
                ((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).seekBar.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).videoView.getCurrentPosition(), videoStickerActivity.getString(R.string.video_format_ms))));
                // Reposting itself keeps the ticker running until it is removed from the
                // activity's handler.
                VideoStickerActivity.getHandler(videoStickerActivity).postDelayed(this, 500L);
                return;
            default:
                VideoStickerActivity.callSaveVideo(this.activity);
                return;
        }
    }
}
