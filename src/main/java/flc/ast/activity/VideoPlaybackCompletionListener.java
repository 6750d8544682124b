/*
 * Resets a playback screen when its MediaPlayer reaches the end; this one class serves nine video
 * screens and the audio player. The kind given to the constructor selects the type the stored
 * activity is cast to, so the two must match or the cast throws ClassCastException. Each video
 * reset puts the play text in the current-time label, sets the progress bar to 0, swaps in the
 * start icon, seeks the player to 1 ms and calls that activity's own stop-timer helper. The split
 * screen may instead chain into a second clip. The audio player is rewound to 0 and given
 * playStateChange(false).
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;
import flc.ast.databinding.ActivityVideoStickerBinding;
import flc.ast.databinding.ActivityVideoTextBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.base.BaseNoModelActivity;

public final class VideoPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects which activity's player finished
    public final int kind;
    public final BaseNoModelActivity activity;

    /**
     * Kinds 0 to 8 stand for ShotResultActivity, VideoCutActivity, VideoFilterActivity,
     * VideoRotateActivity, VideoSpeedActivity, VideoSplitActivity, VideoStickerActivity,
     * VideoTextActivity and VideoUpendActivity, in that order. Any other value is treated as an
     * AudioPlayerActivity.
     */
    public VideoPlaybackCompletionListener(BaseNoModelActivity baseNoModelActivity, int i) {
        this.kind = i;
        this.activity = baseNoModelActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // The total-time label is refilled from getVideoLength with the duration_format
                // pattern, so it shows the full length again once playback ends.
                ShotResultActivity activity = (ShotResultActivity) this.activity;
                ((ActivityShotResultBinding) activity.mDataBinding).tvCurrentTime.setText(activity.getText(R.string.play));
                ((ActivityShotResultBinding) activity.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(ShotResultActivity.getVideoLength(activity), activity.getString(R.string.duration_format)));
                ((ActivityShotResultBinding) activity.mDataBinding).sbProgress.setProgress(0);
                ((ActivityShotResultBinding) activity.mDataBinding).ivShotPlay.setImageResource(R.drawable.vestart);
                // Every video reset seeks to 1 ms rather than 0, and only the audio branch below
                // uses 0. The timer helper is always called last, after the views are reset.
                mediaPlayer.seekTo(1);
                ShotResultActivity.triggerStopTime(activity);
                return;
            case 1:
                // Same reset as kind 0 on the cut screen's binding; here the stop helper is
                // stopTimeOf.
                VideoCutActivity activity2 = (VideoCutActivity) this.activity;
                ((ActivityVideoCutBinding) activity2.mDataBinding).tvCurrentTime.setText(activity2.getText(R.string.play));
                ((ActivityVideoCutBinding) activity2.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoCutActivity.getVideoLength(activity2), activity2.getString(R.string.duration_format)));
                ((ActivityVideoCutBinding) activity2.mDataBinding).sbProgress.setProgress(0);
                ((ActivityVideoCutBinding) activity2.mDataBinding).startIv.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoCutActivity.stopTimeOf(activity2);
                return;
            case 2:
                // Filter screen reset; its stop helper is stopPlayback, while
                // VideoFilterResultRunnable calls startPlayback when a filtered clip starts.
                VideoFilterActivity activity3 = (VideoFilterActivity) this.activity;
                ((ActivityVideoFilterBinding) activity3.mDataBinding).tvCurrentTime.setText(activity3.getText(R.string.play));
                ((ActivityVideoFilterBinding) activity3.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoFilterActivity.getVideoLength(activity3), activity3.getString(R.string.duration_format)));
                ((ActivityVideoFilterBinding) activity3.mDataBinding).sbProgress.setProgress(0);
                ((ActivityVideoFilterBinding) activity3.mDataBinding).startIv.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoFilterActivity.stopPlayback(activity3);
                return;
            case 3:
                // Rotate screen, same steps as the cut screen.
                VideoRotateActivity activity4 = (VideoRotateActivity) this.activity;
                ((ActivityVideoRotateBinding) activity4.mDataBinding).tvCurrentTime.setText(activity4.getText(R.string.play));
                ((ActivityVideoRotateBinding) activity4.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoRotateActivity.getVideoLength(activity4), activity4.getString(R.string.duration_format)));
                ((ActivityVideoRotateBinding) activity4.mDataBinding).sbProgress.setProgress(0);
                ((ActivityVideoRotateBinding) activity4.mDataBinding).startIv.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoRotateActivity.stopTimeOf(activity4);
                return;
            case 4:
                // Speed screen; its play icon view is ivPlay rather than startIv.
                VideoSpeedActivity activity5 = (VideoSpeedActivity) this.activity;
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).tvCurrentTime.setText(activity5.getText(R.string.play));
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoSpeedActivity.getVideoLength(activity5), activity5.getString(R.string.duration_format)));
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).sbProgress.setProgress(0);
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).ivPlay.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.stopPlayback(activity5);
                return;
            case 5:
                // The split screen never updates tvTotalTime here, neither when chaining nor when
                // resetting.
                VideoSplitActivity activity6 = (VideoSplitActivity) this.activity;
                ((ActivityVideoSplitBinding) activity6.mDataBinding).tvCurrentTime.setText(activity6.getText(R.string.play));
                ((ActivityVideoSplitBinding) activity6.mDataBinding).sbProgress.setProgress(0);
                // When getPlay returns 0 and getPathV2 is neither null nor empty, the second clip
                // is loaded with its length and started instead of resetting; otherwise the screen
                // is reset. For example, play 0 with a second path set chains, but play 0 with an
                // empty path, or any other play value, resets.
                if (VideoSplitActivity.getPlay(activity6) == 0 && !TextUtils.isEmpty(VideoSplitActivity.getPathV2(activity6))) {
                    // setPlayStarted runs before the new source is loaded and started, and
                    // startTimeOf restarts the timer only after start.
                    VideoSplitActivity.setPlayStarted(activity6);
                    VideoSplitActivity.setPlayerOn(activity6, VideoSplitActivity.getPathV2(activity6), VideoSplitActivity.getLengthV2(activity6));
                    ((ActivityVideoSplitBinding) activity6.mDataBinding).videoView.start();
                    VideoSplitActivity.startTimeOf(activity6);
                    return;
                }
                ((ActivityVideoSplitBinding) activity6.mDataBinding).startIv.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoSplitActivity.stopTimeOf(activity6);
                return;
            case 6:
                // Sticker screen: its progress view is seekBar, its play icon is ivPlay, and its
                // stop helper is callStopTime.
                VideoStickerActivity activity7 = (VideoStickerActivity) this.activity;
                ((ActivityVideoStickerBinding) activity7.mDataBinding).tvCurrentTime.setText(activity7.getText(R.string.play));
                ((ActivityVideoStickerBinding) activity7.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoStickerActivity.getVideoLength(activity7), activity7.getString(R.string.duration_format)));
                ((ActivityVideoStickerBinding) activity7.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoStickerBinding) activity7.mDataBinding).ivPlay.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoStickerActivity.callStopTime(activity7);
                return;
            case 7:
                // Text screen, laid out like the sticker screen.
                VideoTextActivity activity8 = (VideoTextActivity) this.activity;
                ((ActivityVideoTextBinding) activity8.mDataBinding).tvCurrentTime.setText(activity8.getText(R.string.play));
                ((ActivityVideoTextBinding) activity8.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoTextActivity.getVideoLength(activity8), activity8.getString(R.string.duration_format)));
                ((ActivityVideoTextBinding) activity8.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoTextBinding) activity8.mDataBinding).ivPlay.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoTextActivity.callStopTime(activity8);
                return;
            case 8:
                // Upend screen: sbProgress for progress, ivPlay for the icon and callStopTime to
                // stop.
                VideoUpendActivity activity9 = (VideoUpendActivity) this.activity;
                ((ActivityVideoUpendBinding) activity9.mDataBinding).tvCurrentTime.setText(activity9.getText(R.string.play));
                ((ActivityVideoUpendBinding) activity9.mDataBinding).tvTotalTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(VideoUpendActivity.getVideoLength(activity9), activity9.getString(R.string.duration_format)));
                ((ActivityVideoUpendBinding) activity9.mDataBinding).sbProgress.setProgress(0);
                ((ActivityVideoUpendBinding) activity9.mDataBinding).ivPlay.setImageResource(R.drawable.vestart);
                mediaPlayer.seekTo(1);
                VideoUpendActivity.callStopTime(activity9);
                return;
            default:
                // Any kind outside 0 to 8 lands here: the audio player is rewound to the very
                // start, then playStateChange is called with false.
                mediaPlayer.seekTo(0);
                ((AudioPlayerActivity) this.activity).playStateChange(false);
                return;
        }
    }
}
