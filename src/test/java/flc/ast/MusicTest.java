/*
 * Robolectric tests for the music page, which is tab 2 of HomeActivity. The first test taps sound
 * toggles and reads the fragment's private MediaPlayer by reflection after each tap. It checks
 * that a new sound releases the old player and that a repeated tap stops the current one. The
 * second test follows a track preset through the picture picker into MusicAlbumActivity, built
 * with a picPathList extra, then exports a video to the public Movies folder and inspects it with
 * TestMedia.probe. Static state in ShadowMediaPlayer and SelPictureActivity.isMore is reset after
 * each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.MusicFragment;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * Holds the generated test pictures, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HomeActivity home;

    private MusicFragment openMusicPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabs[2].performClick();
        return (MusicFragment) home.getFragmentManager().findFragmentById(R.id.flPage);
    }

    @After
    public void resetMedia() {
        ShadowMediaPlayer.resetStaticState();
        SelPictureActivity.isMore = false;
    }

    /**
     * mPlayer is replaced as sounds change, so the field is read fresh after every tap rather than
     * once.
     */
    private static MediaPlayer player(MusicFragment page) throws Exception {
        Field field = MusicFragment.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(page);
    }

    @Test
    public void soundsLoopOneAtATimeAndASecondTapStops() throws Exception {
        // Every data source reports a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicFragment page = openMusicPage();
        page.mDataBinding.imgOffOn1.performClick();
        MediaPlayer first = player(page);
        assertTrue(first.isPlaying());
        assertTrue(first.isLooping());

        page.mDataBinding.imgOffOn2.performClick();
        MediaPlayer second = player(page);
        // Starting the second sound moved the first player to END, so it was released and not just
        // paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());

        // A second tap on the playing sound's toggle stops it.
        page.mDataBinding.imgOffOn2.performClick();
        assertFalse(second.isPlaying());
    }

    @Test
    public void trackPresetOpensThePickerAndTheAlbumExportsTheSlideshowWithMusic() throws Exception {
        MusicFragment page = openMusicPage();
        // The preset tap opens the picker in multi-select mode, names MusicAlbumActivity as the
        // next tool and records 1 as the chosen track.
        page.mDataBinding.llAlbumMusic2.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelPictureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SelPictureActivity.isMore);
        assertEquals(MusicAlbumActivity.class, SelPictureActivity.cls);
        assertEquals(1, MusicAlbumActivity.selMusic);

        // What the picker's confirm sends: the picked pictures in order.
        ArrayList<String> pictures = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            pictures.add(TestMedia.picture(tmp.getRoot(), 320, 240, color).getPath());
        }
        // The album activity is built directly with the extra that the picker's confirm would
        // send.
        MusicAlbumActivity album = Robolectric.buildActivity(MusicAlbumActivity.class,
                new Intent().putExtra("picPathList", pictures)).setup().get();
        // The test waits, with a limit of 10, until the presenter has a musicUri, so that export
        // runs with the track resolved.
        TestMedia.waitFor(() -> MusicAlbumActivity.getMoviePresenter(album).musicUri != null, 10);

        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        album.mDataBinding.exportView.performClick();
        // The export control is disabled while exporting and enabled again when it finishes, so
        // its re-enabling marks completion.
        TestMedia.waitFor(() -> album.mDataBinding.exportView.isEnabled(), 60);
        File[] saved = movies.listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        // Three seconds for each picture, with the chosen track under them.
        assertEquals(9.0, Double.parseDouble(TestMedia.probe(saved[0], "format=duration", null)), 0.2);
        // Probing the audio stream ("a") must report an audio codec type, so the track was muxed
        // into the file.
        assertEquals("audio", TestMedia.probe(saved[0], "stream=codec_type", "a"));
    }
}
