/*
 * Runs on the text screen either as a self-repeating playback ticker or as a one-shot trigger for
 * saving the video.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoTextBinding;

public final class VideoTextTicker implements Runnable {

    // 0: refreshes the playback time and progress every 500 ms; otherwise triggers saving
    public final int mode;
    public final VideoTextActivity activity;

    public VideoTextTicker(VideoTextActivity videoTextActivity, int mode) {
        this.mode = mode;
        this.activity = videoTextActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                // Both values come from the video's current position in milliseconds, formatted
                // with two patterns from resources. The second output must parse as an integer, or
                // parseInt throws NumberFormatException.
                VideoTextActivity videoTextActivity = this.activity;
                ((ActivityVideoTextBinding) videoTextActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoTextBinding) videoTextActivity.mDataBinding).videoView.getCurrentPosition(), videoTextActivity.getString(R.string.video_format)));
                ((ActivityVideoTextBinding) videoTextActivity.mDataBinding).seekBar.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoTextBinding) videoTextActivity.mDataBinding).videoView.getCurrentPosition(), videoTextActivity.getString(R.string.video_format_ms))));
                // Reposting itself keeps the ticker running until it is removed from the
                // activity's handler.
                VideoTextActivity.getHandler(videoTextActivity).postDelayed(this, 500L);
                return;
            default:
                VideoTextActivity.callSaveVideo(this.activity);
                return;
        }
    }
}
