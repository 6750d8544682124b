/*
 * Checks the picker and the ffmpeg video tools end to end against real generated clips. setUp puts
 * TestMedia.MediaRows at MediaStore's authority, grants video read access, makes every media
 * player report 3000 ms whatever its file, and makes the 3 s clip kept in a. Each test goes from a
 * Home entry through pick and tap to the tool built by open, drives playback with play and saves
 * with TestMedia.saveVideo. Output is checked with ffprobe durations and with frame, which shrinks
 * one chosen frame to 48 gray bytes that assertClose compares against two reference frames.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;

/** The video picker and the ffmpeg video tools, each started from Home's video page. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {

    /**
     * Holds the generated clips; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File a;

    @Before
    public void setUp() throws Exception {
        // Installed before any picker is built, so the picker's queries on MediaStore's authority
        // read the rows that insert adds.
        Robolectric.setupContentProvider(TestMedia.MediaRows.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Duration 3000 ms and no preparation delay for every data source, the 2 s clip b
        // included.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Three seconds at 25 fps is 75 frames, numbered 0 to 74: frame 50 is the 2 s mark and
        // frame 74 the last one.
        a = video(3);
    }

    @Test
    public void pickerListsVideosLongerThanOneSecondAndOpensTheTool() throws Exception {
        insert("/sdcard/one-second.mp4", 1000);
        SelVideoActivity picker = pick(0, a);
        RecyclerView list = picker.mDataBinding.listView;
        // Only one row shows: the 1000 ms video is left out, so exactly one second does not count
        // as longer.
        assertEquals(1, list.getChildCount());
        // The row's 3000 ms duration reads as 00:03.
        assertEquals("00:03", ((TextView) list.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString());
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoCutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getPath(), next.getStringExtra("videoPath"));
    }

    @Test
    public void cutSavesTheRangeOfTheClipSliders() throws Exception {
        VideoCutActivity cut = open(0, VideoCutActivity.class, a);
        play(cut.mDataBinding.videoView, cut.mDataBinding.sbProgress);
        // The left slider dragged to the end stops 1 s before the right one: 2 s to 3 s.
        View track = cut.findViewById(R.id.clipTrackView);
        // Down at the track's left edge and up at its right edge, both at y 1, with no move event
        // between them.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, track.getWidth(), 1, 0));
        File out = TestMedia.saveVideo(cut.findViewById(R.id.saveTv));
        // The 2 s to 3 s range gives 1.0 s, within 0.1 s.
        assertEquals(1.0, duration(out), 0.1);
        // Frame 0 of the output must look far more like the clip's frame 50, the 2 s mark, than
        // like its first frame.
        assertClose(frame(out, "eq(n,0)"), frame(a, "eq(n,50)"), frame(a, "eq(n,0)"));
    }

    @Test
    public void rotateAppliesTheAngleAndSavesTheResult() throws Exception {
        VideoRotateActivity rotate = open(2, VideoRotateActivity.class, a);
        VideoView view = rotate.mDataBinding.videoView;
        play(view, rotate.mDataBinding.sbProgress);
        rotate.findViewById(R.id.rotateRightVIv).performClick();
        rotate.findViewById(R.id.selectLIv).performClick();
        rotate.findViewById(R.id.rotateBottomIv).performClick();
        // The three taps set the angle; the wait ends once the player no longer shows the original
        // file, for up to 60 s.
        TestMedia.waitFor(() -> !a.getPath().equals(shadowOf(view).getVideoPath()), 60);
        File out = TestMedia.saveVideo(rotate.findViewById(R.id.rotateSaveTv));
        // The 320x240 source comes out 240 wide and 320 high, so width and height are swapped.
        assertEquals("240,320", TestMedia.probe(out, "stream=width,height", "v:0"));
    }

    @Test
    public void joinPicksTheSecondVideoSwapsAndSavesBothInOrder() throws Exception {
        File b = video(2);
        VideoSplitActivity split = open(4, VideoSplitActivity.class, a);
        split.findViewById(R.id.rightVIv).performClick();
        // The tap started the picker for a result; tap builds that picker from the same intent and
        // taps b, and receiveResult hands the picker's result code and intent back to the tool.
        ShadowActivity.IntentForResult request = shadowOf(split).getNextStartedActivityForResult();
        ShadowActivity picker = shadowOf(tap(request.intent, b));
        shadowOf(split).receiveResult(request.intent, picker.getResultCode(), picker.getResultIntent());
        // When the first video ends, the second one plays.
        VideoView view = split.mDataBinding.videoView;
        play(view, split.mDataBinding.sbProgress);
        assertEquals(b.getPath(), shadowOf(view).getVideoPath());

        split.findViewById(R.id.centerIv).performClick();
        // from the start the player shows b with its own length
        split.findViewById(R.id.startIv).performClick();
        assertEquals(b.getPath(), shadowOf(view).getVideoPath());
        assertEquals("00:02", split.mDataBinding.tvTotalTime.getText().toString());
        File out = TestMedia.saveVideo(split.findViewById(R.id.bottomIv));
        // The joined file is b's 2 s plus a's 3 s, so 5 s within 0.15 s.
        assertEquals(5.0, duration(out), 0.15);
        // b (2 s) comes first now, so a starts over from its first frame after 2 s.
        assertClose(frame(out, "gte(t,2.05)"), frame(a, "eq(n,0)"), frame(a, "eq(n,50)"));
    }

    @Test
    public void reversePlaysTheReversedCopySwitchesBackAndSavesIt() throws Exception {
        VideoUpendActivity upend = open(7, VideoUpendActivity.class, a);
        VideoView view = upend.mDataBinding.videoView;
        play(view, upend.mDataBinding.sbProgress);
        upend.mDataBinding.ivUpend.performClick();
        // The wait ends once ivOriginal is enabled, for up to 60 s; the player must then show a
        // file other than the clip.
        TestMedia.waitFor(upend.mDataBinding.ivOriginal::isEnabled, 60);
        assertNotEquals(a.getPath(), shadowOf(view).getVideoPath());
        File out = TestMedia.saveVideo(upend.mDataBinding.btnSave);
        // The saved video's first frame must match the clip's last frame, 74, far more than its
        // first.
        assertClose(frame(out, "eq(n,0)"), frame(a, "eq(n,74)"), frame(a, "eq(n,0)"));
        upend.mDataBinding.ivOriginal.performClick();
        assertEquals(a.getPath(), shadowOf(view).getVideoPath());
    }

    @Test
    public void cutWithoutRangeAndJoinWithOneVideoShowTheirTips() throws Exception {
        VideoCutActivity cut = open(0, VideoCutActivity.class, a);
        // No range was chosen, so the save only shows the no-cut tip.
        cut.findViewById(R.id.saveTv).performClick();
        assertEquals(cut.getString(R.string.no_cut_tips), TestMedia.toast());

        VideoSplitActivity split = open(4, VideoSplitActivity.class, a);
        // With only the first video picked, saving shows the select-in-order tip.
        split.findViewById(R.id.bottomIv).performClick();
        assertEquals(split.getString(R.string.select_in_order), TestMedia.toast());
    }

    private File video(int seconds) throws Exception {
        File file = TestMedia.video(tmp.getRoot(), seconds, true);
        insert(file.getPath(), seconds * 1000L);
        return file;
    }

    /**
     * Only the path and duration columns are set; MediaRows answers any other projected column
     * with null.
     */
    private static void insert(String path, long duration) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, path);
        row.put(MediaStore.MediaColumns.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static SelVideoActivity pick(int entry, File video) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.videoEntries[entry].performClick();
        return tap(shadowOf(home).getNextStartedActivity(), video);
    }

    /**
     * Waits up to 10 s for the list to fill, then clicks each row whose adapter item has the
     * file's path, matching child i with adapter item i.
     */
    private static SelVideoActivity tap(Intent intent, File video) throws Exception {
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        RecyclerView list = picker.mDataBinding.listView;
        TestMedia.waitFor(() -> list.getChildCount() > 0, 10);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SelVideoActivity.getAdapter(picker).getItem(i).path.equals(video.getPath())) {
                list.getChildAt(i).performClick();
            }
        }
        return picker;
    }

    /** Home's video entry, then a tap on video in the picker it opens, which opens the tool. */
    private static <T extends Activity> T open(int entry, Class<T> tool, File video) throws Exception {
        Intent intent = shadowOf(pick(entry, video)).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** A seek, a tick of the 500 ms ticker, then the end of playback, which puts the bar back. */
    private static void play(VideoView view, SeekBar bar) throws Exception {
        // setProgress alone ends no drag, so the stop-tracking callback is called by hand; the
        // view's position must then be 500 ms.
        bar.setProgress(500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(500, view.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The completion callback is fired by hand with a MediaPlayer set to the view's current
        // file; the bar must then be back at 0.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(shadowOf(view).getVideoPath());
        shadowOf(view).getOnCompletionListener().onCompletion(player);
        assertEquals(0, bar.getProgress());
    }

    private static double duration(File file) throws Exception {
        // ffprobe prints seconds with six decimals, such as 1.000000.
        return Double.parseDouble(TestMedia.probe(file, "format=duration", null));
    }

    /** The first frame the select expression picks, as 8x6 gray values. */
    private static byte[] frame(File file, String select) throws Exception {
        // select keeps only frames where the expression holds and -frames:v 1 stops at the first,
        // so eq(n,50) yields frame 50; scaling to 8x6 in gray leaves one byte per pixel, 48 in
        // all.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-vf",
                "select='" + select + "',scale=8:6,format=gray", "-frames:v", "1", "-f", "rawvideo", "-").start();
        byte[] gray = process.getInputStream().readAllBytes();
        assertEquals(48, gray.length);
        return gray;
    }

    private static void assertClose(byte[] actual, byte[] expected, byte[] other) {
        int near = 0, far = 0;
        for (int i = 0; i < 48; i++) {
            near += Math.abs((actual[i] & 255) - (expected[i] & 255));
            far += Math.abs((actual[i] & 255) - (other[i] & 255));
        }
        // Passes only if the frame is more than four times closer to expected than to other: near
        // 100 passes with far 500, since 400 is below 500, but fails with far 400.
        assertTrue(near + " vs " + far, near * 4 < far);
    }
}
