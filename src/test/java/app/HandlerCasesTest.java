/*
 * Robolectric cases that run the app's numbered callback classes by hand: DispatchTask,
 * FinishClickListener, LayoutChangeHandler, SeekBarListener and the media listeners. Each case
 * checks the effect its kind number must have on ads, widgets, the statistics store, timers,
 * dialogs and players. A test builds real activities, fragments or views, fires one callback, then
 * asserts on fields or Robolectric shadows. Idling the main looper moves time forward where a
 * callback reposts itself or a player runs to its end.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.CallbackTask;
import adapter.KsFullVideoLoader;
import adapter.KsInterstitialLoader;
import adapter.KsNativeAdWrapper;
import adapter.KsRewardVideoLoader;
import adapter.MainThreadTask;

import android.app.Application;
import android.content.ContentValues;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.hjq.bar.TitleBar;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.pmu.PlayerListener;
import com.stark.ve.VideoPlayFragment;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.speed.SpeedOperationFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import app.toast.DispatchTask;
import flc.ast.TestMedia;
import flc.ast.activity.FinishClickListener;
import flc.ast.activity.LayoutChangeHandler;
import flc.ast.activity.MediaPreparedListener;
import flc.ast.activity.SeekBarListener;
import flc.ast.activity.VideoPlaybackCompletionListener;
import identifier.IdentifierStatistics;
import mediation.BiddingAdWrapper;
import vms.VmsDatabase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a picture that cannot be read decodes to nothing
public class HandlerCasesTest {

    /** The picker host, counting the refreshes its pages ask for. */
    public static class Picker extends PictureSelectActivity {
        /**
         * Stays 0 until a page calls refreshAllPosition. The override counts the calls instead of
         * doing the host's own refresh.
         */
        int refreshes;

        @Override
        public void refreshAllPosition() {
            refreshes++;
        }
    }

    @Test
    public void adAndWidgetCases() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-slot array lets the anonymous TitleBar and the lambdas below add to one shared
        // count.
        int[] runs = {0};
        TitleBar bar = new TitleBar(app, null) {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                runs[0]++;
                super.onLayoutChange(v, l, t, r, b, ol, ot, or, ob);
            }
        };
        new DispatchTask(bar, 0).run();
        bar.layout(0, 0, 100, 40);
        new DispatchTask(new MainThreadTask(() -> runs[0]++), 1).run();
        new DispatchTask(new CallbackTask(() -> runs[0]++), 2).run();
        // The 3 counts one layout change of the bar, laid out after kind 0 ran on it, plus one run
        // each of the MainThreadTask and CallbackTask runnables.
        assertEquals(3, runs[0]);

        // Each of the four ad holders gets a fresh ad with the test itself as listener. This way
        // kinds 3 to 6 each have both a listener and an ad to release.
        KsNativeAdWrapper nativeWrapper = new KsNativeAdWrapper();
        KsNativeAdWrapper.NativeAd nativeAd = nativeWrapper.nativeAd = new KsNativeAdWrapper.NativeAd();
        nativeAd.setVideoPlayListener(this);
        KsFullVideoLoader fullLoader = new KsFullVideoLoader();
        KsFullVideoLoader.FullScreenVideoAd fullAd = fullLoader.fullScreenVideoAd = new KsFullVideoLoader.FullScreenVideoAd();
        fullAd.setFullScreenVideoAdInteractionListener(this);
        KsInterstitialLoader interLoader = new KsInterstitialLoader();
        KsInterstitialLoader.InterstitialAd interAd = interLoader.interstitialAd = new KsInterstitialLoader.InterstitialAd();
        interAd.setAdInteractionListener(this);
        KsRewardVideoLoader rewardLoader = new KsRewardVideoLoader();
        KsRewardVideoLoader.RewardVideoAd rewardAd = rewardLoader.rewardVideoAd = new KsRewardVideoLoader.RewardVideoAd();
        rewardAd.setRewardAdInteractionListener(this);
        new DispatchTask(nativeWrapper, 3).run();
        new DispatchTask(fullLoader, 4).run();
        new DispatchTask(interLoader, 5).run();
        new DispatchTask(rewardLoader, 6).run();
        for (Object released : new Object[]{nativeAd.videoPlayListener, nativeWrapper.nativeAd, fullAd.interactionListener,
                fullLoader.fullScreenVideoAd, interAd.interactionListener, interLoader.interstitialAd,
                rewardAd.interactionListener, rewardLoader.rewardVideoAd}) {
            assertNull(released);
        }

        IndicatorSeekBar seekBar = new IndicatorSeekBar(app, null);
        // Laying out first clears any pending layout request, so the true seen below can only come
        // from kind 7.
        seekBar.layout(0, 0, 100, 20);
        new DispatchTask(seekBar, 7).run();
        assertTrue(seekBar.isLayoutRequested());
        DiscreteScrollView scrollView = new DiscreteScrollView(app, null);
        // The flag is cleared first so that the invalidation asserted next is the one kind 8
        // causes.
        shadowOf(scrollView).clearWasInvalidated();
        new DispatchTask(scrollView, 8).run();
        assertTrue(shadowOf(scrollView).wasInvalidated());

        BiddingAdWrapper.Ad ad = new BiddingAdWrapper.Ad();
        // A bid of 12.9 must reach the ad as a win price of 12: the fraction is dropped, not
        // rounded.
        new DispatchTask(new BiddingAdWrapper(ad, 12.9), 29).run();
        assertEquals(12, ad.winPrice);
    }

    @Test
    public void statisticsAreWrittenOnceAndTheCountersReset() {
        Application app = RuntimeEnvironment.getApplication();
        // The statistics are written through this database into the application's content
        // resolver, whose shadow records each insert for the checks below.
        IdentifierStatistics.database = new VmsDatabase(app);
        IdentifierStatistics.oaidQueries = 3;
        IdentifierStatistics.oaidFailures = 1;
        IdentifierStatistics.vaidCacheQueries = 2;
        IdentifierStatistics.aaidCacheFailures = 4;
        new DispatchTask(new IdentifierStatistics(), 10).run();
        new DispatchTask(new IdentifierStatistics(), 10).run(); // all zero: nothing written
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", inserts.get(0).getUri().toString());
        ContentValues row = inserts.get(0).getBulkContentValues()[0];
        // Each column holds four counters in the order queries, failures, cache queries, cache
        // failures. Here oaid gets 3 and 1 in the first two slots, vaid 2 in the third and aaid 4
        // in the fourth.
        assertEquals("3,1,0,0", row.getAsString("oaid"));
        assertEquals("0,0,2,0", row.getAsString("vaid"));
        assertEquals("0,0,0,4", row.getAsString("aaid"));
        // The write resets every counter, which is why the second run found all zero and wrote no
        // second row.
        assertEquals(0, IdentifierStatistics.oaidQueries + IdentifierStatistics.oaidFailures
                + IdentifierStatistics.vaidCacheQueries + IdentifierStatistics.aaidCacheFailures);
    }

    @Test
    public void timerDialogAndPlayerCases() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // With 59 seconds already counted, one run must add a second and show the total as minutes
        // and seconds: 01:00.
        camera.mRecordTime = 59;
        camera.mUpdateRecordTimeTask.run();
        assertEquals("01:00", camera.mDataBinding.tvRecordTime.getText().toString());
        // The task reposts itself a second later, so idling one second must advance the display to
        // 01:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:01", camera.mDataBinding.tvRecordTime.getText().toString());
        // Removing the reposted task stops the recurring update once the case is done.
        camera.mHandler.removeCallbacks(camera.mUpdateRecordTimeTask);

        Picker picker = Robolectric.buildActivity(Picker.class).setup().get();
        // Setting up the picker shows a dialog, and kind 28 must dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        new DispatchTask(picker, 28).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        boolean[] failed = {false};
        PhotoMoviePlayer moviePlayer = new PhotoMoviePlayer();
        moviePlayer.listener = new PlayerListener() {
            public void onPreparing(float progress) {
            }

            public void onPrepared(int prepared, int total) {
            }

            public void onPreparedError() {
                failed[0] = true;
            }
        };
        // The path names no file, so the decode fails and the player must call onPreparedError.
        // That call comes from work off the test thread, hence the wait.
        moviePlayer.prepare(List.of("/no/such/picture.png"));
        TestMedia.waitFor(() -> failed[0], 10);
        assertTrue(failed[0]);

        // Every data source reports a 1000 ms length with no preparation delay, so prepareAsync
        // completes on the next idle of the main looper.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerActivity audio = Robolectric.buildActivity(AudioPlayerActivity.class).get();
        MediaPlayer player = new MediaPlayer();
        // Kind 3 on prepare must start playback and set the activity's isPlaying. Kind 9 on
        // completion must clear that flag and rewind the player.
        player.setOnPreparedListener(new MediaPreparedListener(audio, 3));
        player.setOnCompletionListener(new VideoPlaybackCompletionListener(audio, 9));
        player.setDataSource("/music.mp3");
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertTrue(audio.isPlaying);
        // Two seconds run past the one-second length, so playback completes and the completion
        // listener fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(audio.isPlaying);
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void pickerVideoAndSpeedPageCases() {
        Picker picker = Robolectric.buildActivity(Picker.class).setup().get();
        SelectAllFragment all = new SelectAllFragment();
        SelectPhotoFragment photos = new SelectPhotoFragment();
        SelectVideoFragment videos = new SelectVideoFragment();
        VideoPlayFragment play = new VideoPlayFragment();
        SpeedOperationFragment speed = new SpeedOperationFragment();
        // The three picker pages are added without a container, so their host is the picker. Play
        // and speed go into the content view because their cases need views. commitNow attaches
        // all five before any listener runs.
        picker.getFragmentManager().beginTransaction().add(all, "all").add(photos, "photos").add(videos, "videos")
                .add(android.R.id.content, play).add(android.R.id.content, speed).commitNow();
        // Kinds 20 to 22 each ask the host for exactly one refresh, so the count reaches 3.
        new FinishClickListener(all, 20).onClick(null);
        new FinishClickListener(photos, 21).onClick(null);
        new FinishClickListener(videos, 22).onClick(null);
        assertEquals(3, picker.refreshes);

        // Kind 23 toggles playback: the first click starts it and the second pauses it.
        new FinishClickListener(play, 23).onClick(null);
        assertTrue(play.isPlaying());
        new FinishClickListener(play, 23).onClick(null);
        assertFalse(play.isPlaying());

        // With showCutView set, kind 1 must copy the video view's left and top, 10 and 20, into
        // the left and top margins of the binding's view a.
        play.showCutView = true;
        play.mVideoView.addOnLayoutChangeListener(new LayoutChangeHandler(play, 1));
        play.mVideoView.layout(10, 20, 110, 220);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) play.mDataBinding.a.getLayoutParams();
        assertEquals(10, margins.leftMargin);
        assertEquals(20, margins.topMargin);

        SeekBar bar = new SeekBar(picker);
        SeekBarListener listener = new SeekBarListener(speed, 11);
        // A user move to 50 gives a speed of 2.125, shown with its decimals. A move not made by
        // the user leaves the speed unchanged, and a user move to 100 gives 4.
        listener.onProgressChanged(bar, 50, true);
        assertEquals(2.125f, speed.mCurSpeed, 0f);
        assertEquals("2.125", speed.mDataBinding.speedText.getText().toString());
        listener.onProgressChanged(bar, 0, false);
        assertEquals(2.125f, speed.mCurSpeed, 0f);
        listener.onProgressChanged(bar, 100, true);
        assertEquals(4f, speed.mCurSpeed, 0f);
    }
}
