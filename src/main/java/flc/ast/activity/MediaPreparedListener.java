/*
 * Handles the player's prepared event for several editing screens and picks the behaviour by mode.
 * It casts the stored activity to the matching screen type, so mode and activity must agree or the
 * cast throws ClassCastException.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.base.BaseNoModelActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    // selects the activity served: 0 speed, 1 sticker, 2 text, otherwise audio player
    public final int mode;
    public final BaseNoModelActivity activity;

    public MediaPreparedListener(BaseNoModelActivity baseNoModelActivity, int mode) {
        this.mode = mode;
        this.activity = baseNoModelActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // The speed is read from the activity and applied through the player's current
                // PlaybackParams. Only then does the play button show the pause icon and the
                // activity learn that playback is prepared.
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(VideoSpeedActivity.getSpeed((VideoSpeedActivity) this.activity));
                mediaPlayer.setPlaybackParams(playbackParams);
                ((ActivityVideoSpeedBinding) ((VideoSpeedActivity) this.activity).mDataBinding).ivPlay.setImageResource(R.drawable.pause);
                VideoSpeedActivity.onPlaybackPrepared((VideoSpeedActivity) this.activity);
                return;
            case 1:
                VideoStickerActivity videoStickerActivity = (VideoStickerActivity) this.activity;
                // Stores the video's pixel size on the activity. VideoStickerExportCallback later
                // sizes its overlay to these values.
                VideoStickerActivity.setVideoWidth(videoStickerActivity, mediaPlayer.getVideoWidth());
                VideoStickerActivity.setVideoHeight(videoStickerActivity, mediaPlayer.getVideoHeight());
                return;
            case 2:
                VideoTextActivity videoTextActivity = (VideoTextActivity) this.activity;
                VideoTextActivity.setVideoWidth(videoTextActivity, mediaPlayer.getVideoWidth());
                VideoTextActivity.setVideoHeight(videoTextActivity, mediaPlayer.getVideoHeight());
                return;
            default:
                // Playback starts only once the player is prepared, and the audio player's state
                // is then set to playing.
                mediaPlayer.start();
                ((AudioPlayerActivity) this.activity).playStateChange(true);
                return;
        }
    }
}
