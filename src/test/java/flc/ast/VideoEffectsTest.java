/*
 * Tests the filter, speed, sticker and text tools on short generated clips, checking both the
 * preview and the file that saving leaves in public Movies. open reaches each tool from a Home
 * entry but fills the picker's list through its static accessors instead of MediaStore, then
 * builds whatever class SelVideoActivity.cls names. Player carries the video size and playback
 * speed, and prepare and seekAndEnd hand it to the screen's listeners. Saved output is read back
 * with ffmpeg as the first frame in rgb24 and judged by grey channels, by duration, or by how many
 * pixels lie near a colour.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import bean.MediaItem;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoTextActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEffectsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void greyFilterPlaysAndSavesAGreyVideo() throws Exception {
        // A silent 2 s clip through Home entry 1; the first filter row then starts the filtering.
        VideoFilterActivity activity = open(1, TestMedia.video(tmp.getRoot(), 2, false));
        activity.mDataBinding.rvFilter.getChildAt(0).performClick();
        // the tap returns at once; the list comes back with the result
        assertFalse(activity.mDataBinding.rvFilter.isEnabled());
        // The list comes back enabled with the result; the wait lasts up to 60 s.
        TestMedia.waitFor(activity.mDataBinding.rvFilter::isEnabled, 60);
        String filtered = VideoFilterActivity.getVideoPath(activity);
        // getVideoPath names the filtered file, and the player must already be showing it.
        assertEquals(filtered, shadowOf(activity.mDataBinding.videoView).getVideoPath());
        seekAndEnd(activity.mDataBinding.videoView, activity.mDataBinding.sbProgress);

        File saved = TestMedia.saveVideo(activity.mDataBinding.ivFilterSave);
        // The saved copy keeps the filtered file's name.
        assertEquals(new File(filtered).getName(), saved.getName());
        byte[] rgb = frame(saved);
        // Each 3-byte pixel must have R, G and B within 2 of one another: 128, 129, 127 passes,
        // while 128, 140, 128 fails.
        for (int i = 0; i < rgb.length; i += 3) {
            assertTrue(Math.abs((rgb[i] & 255) - (rgb[i + 1] & 255)) <= 2 && Math.abs((rgb[i + 1] & 255) - (rgb[i + 2] & 255)) <= 2);
        }
    }

    @Test
    public void twiceTheSpeedPreviewsAndSavesAVideoOfHalfTheLength() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), 2, true);
        VideoSpeedActivity activity = open(3, video);
        activity.mDataBinding.rvSpeed.getChildAt(3).performClick();
        Player player = new Player();
        // The screen's prepared listener gets a Player so it can set the speed; the row at index 3
        // must have set 2.
        shadowOf(activity.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals(2f, player.params.getSpeed(), 0f);
        seekAndEnd(activity.mDataBinding.videoView, activity.mDataBinding.sbProgress);

        File saved = TestMedia.saveVideo(activity.mDataBinding.save);
        // The original length is probed, not taken as 2 s; at 2x the saved file must be half of
        // it, within 0.1 s.
        double original = Double.parseDouble(TestMedia.probe(video, "format=duration", null));
        assertEquals(original / 2, Double.parseDouble(TestMedia.probe(saved, "format=duration", null)), 0.1);
    }

    @Test
    public void aStickerIsBurntIntoTheExportedVideo() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), 2, false);
        VideoStickerActivity activity = open(5, video);
        // Prepared before a sticker is chosen, with Player's 320x240 size.
        prepare(activity.mDataBinding.videoView);
        activity.mDataBinding.rvSticker.getChildAt(0).performClick();
        seekAndEnd(activity.mDataBinding.videoView, activity.mDataBinding.seekBar);

        // The saved first frame must then hold over 2000 more pixels near the sticker's colour
        // than the source's first frame does.
        File saved = TestMedia.saveVideo(activity.mDataBinding.btnSave);
        // sticker1 is one colour: 244, 67, 54
        assertTrue(near(frame(saved), 244, 67, 54) > near(frame(video), 244, 67, 54) + 2000);
    }

    @Test
    public void textIsBurntIntoTheExportedVideoInTheChosenColour() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), 2, false);
        VideoTextActivity activity = open(6, video);
        prepare(activity.mDataBinding.videoView);
        activity.mDataBinding.etText.setText("WWWWWW");
        // The typed text is confirmed before a colour is picked; row 6 is the colour checked
        // below.
        activity.mDataBinding.btnConfirm.performClick();
        activity.mDataBinding.rvColor.getChildAt(6).performClick();
        seekAndEnd(activity.mDataBinding.videoView, activity.mDataBinding.seekBar);

        // The text needs only over 200 more near-colour pixels than the source's first frame.
        File saved = TestMedia.saveVideo(activity.mDataBinding.btnSave);
        // colour 6 is #3FD162
        assertTrue(near(frame(saved), 0x3f, 0xd1, 0x62) > near(frame(video), 0x3f, 0xd1, 0x62) + 200);
    }

    @Test
    public void savingWithNoStickerOrNoTextOnlyShowsATip() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), 2, false);
        VideoStickerActivity sticker = open(5, video);
        // No sticker chosen; assertTip expects the tip, an enabled save button and nothing in
        // Movies.
        sticker.mDataBinding.btnSave.performClick();
        assertTip(sticker, R.string.sticker_empty_tip, sticker.mDataBinding.btnSave);

        VideoTextActivity text = open(6, video);
        // Confirming empty text and then saving each show the empty-text tip.
        text.mDataBinding.btnConfirm.performClick();
        assertTip(text, R.string.text_empty_tip, text.mDataBinding.btnSave);
        text.mDataBinding.btnSave.performClick();
        assertTip(text, R.string.text_empty_tip, text.mDataBinding.btnSave);
    }

    /** Home's video entry, then the picker's tap on the video: the tool the program opens. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(int entry, File video) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.videoEntries[entry].performClick();
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The picker's list is filled directly with one 2 s item for the video, so no MediaStore
        // rows are needed, and its first row is tapped.
        SelVideoActivity.getMediaList(picker).add(new MediaItem(video.getAbsolutePath(), "00:02"));
        SelVideoActivity.getAdapter(picker).setList(SelVideoActivity.getMediaList(picker));
        picker.mDataBinding.listView.getChildAt(0).performClick();
        Intent tool = shadowOf(picker).getNextStartedActivity();
        // SelVideoActivity.cls holds the tool the tap opens; the unchecked cast gives back
        // whatever type the caller asks for.
        return (T) Robolectric.buildActivity((Class<T>) SelVideoActivity.cls, tool).setup().get();
    }

    /** The player reports a 320x240 video, as the test videos are. */
    private static void prepare(VideoView videoView) {
        shadowOf(videoView).getOnPreparedListener().onPrepared(new Player());
    }

    /** The user drags the bar to 1 s and the player follows; at the end the screen resets the bar. */
    private static void seekAndEnd(VideoView videoView, SeekBar bar) {
        bar.setProgress(1000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1000, videoView.getCurrentPosition());
        shadowOf(videoView).getOnCompletionListener().onCompletion(new Player());
        assertEquals(0, bar.getProgress());
    }

    /** A prepared player of a 320x240 video (the host's player knows no size or speed). */
    private static final class Player extends MediaPlayer {
        /**
         * Starts as default params; setPlaybackParams replaces it, so the last speed the screen
         * set can be read back.
         */
        PlaybackParams params = new PlaybackParams();

        @Override
        public int getVideoWidth() {
            return 320;
        }

        @Override
        public int getVideoHeight() {
            return 240;
        }

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }

        /**
         * Does nothing, so seeks the screen makes on this player have no effect.
         */
        @Override
        public void seekTo(int msec) {
        }
    }

    private static void assertTip(Activity activity, int tip, View save) {
        // Runs posted main-looper work first, so a toast shown from it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(tip), TestMedia.toast());
        assertTrue(save.isEnabled());
        // Movies may not exist at all; if it does, it must be empty.
        assertFalse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).exists()
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).list().length > 0);
    }

    /** The first frame of a video as 320x240 rgb24 bytes. */
    private static byte[] frame(File video) throws Exception {
        // -s scales to 320x240 and rgb24 gives 3 bytes a pixel, 230400 in all; the exit code is
        // checked after the output is read.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getAbsolutePath(), "-frames:v", "1",
                "-s", "320x240", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return rgb;
    }

    /** How many pixels are within 40 of the colour in each channel. */
    private static int near(byte[] rgb, int r, int g, int b) {
        int n = 0;
        for (int i = 0; i < rgb.length; i += 3) {
            // Each channel within 40: 250, 60, 50 counts as near 244, 67, 54, while 200, 67, 54
            // does not.
            if (Math.abs((rgb[i] & 255) - r) <= 40 && Math.abs((rgb[i + 1] & 255) - g) <= 40
                    && Math.abs((rgb[i + 2] & 255) - b) <= 40) {
                n++;
            }
        }
        return n;
    }
}
