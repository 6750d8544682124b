/*
 * Drives the camera screen and its result screen under Robolectric with native graphics: a denied
 * camera permission, a photo saved to public Pictures, and a video that is recorded, played,
 * paused and copied to public Movies. openCamera and openResult build real activities from the
 * intents each screen starts, since started activities are only recorded. A capture hands its
 * output to the result screen through the static fields resultImg and resultPath, so the tests
 * read them right after the shutter tap. Delayed main-looper work runs in virtual time through
 * idle, and background saves are awaited with TestMedia.waitFor.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTest {

    /** Opens the camera from Home's shoot entry with the camera permission granted. */
    private ShotActivity openCamera() {
        // Granted before Home or the camera screen is built, so the camera screen finds the
        // permission already held when it is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 8 of Home's entries starts the camera screen; its recorded intent is then built
        // into a real ShotActivity.
        home.mDataBinding.videoEntries[8].performClick();
        return Robolectric.buildActivity(ShotActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private ShotResultActivity openResult(ShotActivity shot) {
        Intent next = shadowOf(shot).getNextStartedActivity();
        // Fails here, not later, if the capture started any screen other than the result screen.
        assertEquals(ShotResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShotResultActivity.class, next).setup().get();
    }

    /**
     * Advances the main looper's clock by the span and runs each task due within it; no real time
     * passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void deniedTheCameraStaysHiddenTheShutterOffAndTheTipShows() {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        // No permission was granted, so the request made during setup is answered with a denial
        // for each requested permission.
        TestMedia.answerPermission(shot, false);
        assertEquals(shot.getString(R.string.open_permission_tip), TestMedia.toast());
        assertEquals(View.INVISIBLE, shot.mDataBinding.cameraView.getVisibility());
        assertFalse(shot.mDataBinding.ivShot.isEnabled());
    }

    @Test
    public void photoIsSavedToTheAlbumAtItsCapturedSize() throws Exception {
        ShotActivity shot = openCamera();
        shot.mDataBinding.ivShot.performClick();
        // Read before the result screen is built, as the reference for the saved file's size and
        // pixel.
        Bitmap captured = ShotResultActivity.resultImg;
        ShotResultActivity result = openResult(shot);
        // For a photo, the parent view of the play button is hidden with GONE.
        assertEquals(View.GONE, ((View) result.mDataBinding.ivShotPlay.getParent()).getVisibility());

        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        result.mDataBinding.ivShotSave.performClick();
        // The second of virtual time lets a delayed save start; waitFor then spins the looper with
        // real pauses until the save button is enabled again, for up to 10 s.
        idle(1000);
        TestMedia.waitFor(() -> result.mDataBinding.ivShotSave.isEnabled(), 10);
        File[] saved = album.listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(captured.getWidth(), png.getWidth());
        assertEquals(captured.getHeight(), png.getHeight());
        assertEquals(captured.getPixel(1, 1), png.getPixel(1, 1));
    }

    @Test
    public void recordedVideoPlaysAndIsSavedToPublicStorage() throws Exception {
        ShotActivity shot = openCamera();
        shot.mDataBinding.tvVideo.performClick();
        shot.mDataBinding.ivShot.performClick();
        // Two seconds of virtual time: the record-time label then reads 2s and the file probes at
        // exactly 2.000000 s.
        idle(1000);
        idle(1000);
        assertEquals("2s", shot.mDataBinding.tvRecordTime.getText().toString());
        shot.mDataBinding.ivShot.performClick();
        File recorded = new File(ShotResultActivity.resultPath);
        assertEquals("2.000000", TestMedia.probe(recorded, "format=duration", null));

        ShotResultActivity result = openResult(shot);
        assertEquals(recorded.getPath(), shadowOf(result.mDataBinding.videoView).getVideoPath());
        assertTrue(result.mDataBinding.videoView.isPlaying());
        // A tap on the play button while the video plays pauses it.
        result.mDataBinding.ivShotPlay.performClick();
        assertFalse(result.mDataBinding.videoView.isPlaying());

        result.mDataBinding.ivShotSave.performClick();
        idle(1000);
        TestMedia.waitFor(() -> result.mDataBinding.ivShotSave.isEnabled(), 10);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                recorded.getName());
        assertArrayEquals(Files.readAllBytes(recorded.toPath()), Files.readAllBytes(copy.toPath()));
    }
}
