/*
 * Robolectric tests for the My page, the app's toasts and MyVerticalSeekBar. The cache test writes
 * files into the app cache and checks the size label. It then runs the clean action through its
 * dialog and delayed finish, visits settings, and checks that the size is read again when the page
 * is reopened. The toast test runs DispatchTask directly and reads messages from the latest shadow
 * toast, and it changes the static ToastUtils.DEFAULT_MAKER icon array and the overlay setting.
 * The seek bar test lays out a 40 by 200 bar and checks that touch height maps to progress counted
 * from the bottom.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.toast.DispatchTask;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.MyFragment;
import flc.ast.utils.MyVerticalSeekBar;

@RunWith(RobolectricTestRunner.class)
public class MyPageToastSeekBarTest {

    /**
     * Reads the text of the message TextView inside the latest toast's view, so it works for any
     * toast whose view contains android.R.id.message.
     */
    private static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void cleaningEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A nested file checks that sizing and cleaning walk subdirectories; 2048 bytes is 2048 /
        // 1024 = 2.00 KB.
        File cached = new File(app.getCacheDir(), "old/part.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabs[3].performClick();
        MyFragment page = (MyFragment) home.getFragmentManager().findFragmentById(R.id.flPage);
        assertEquals("2.00KB", page.mDataBinding.tvCacheSize.getText().toString());

        page.mDataBinding.tvCleanCache.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cleaning finishes after a delay: the dialog shows at once and is gone after one second
        // of main-looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The whole cache directory is emptied, including the old subfolder.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0B", page.mDataBinding.tvCacheSize.getText().toString());
        assertEquals(app.getString(R.string.clean_finish), toastText());

        page.mDataBinding.tvSetting.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started intent is replayed to build SettingActivity, and its back control finishes
        // it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        setting.mDataBinding.ivBack.performClick();
        assertTrue(setting.isFinishing());

        // filled while the video page shows, the cache reads anew when the my page is shown again
        home.mDataBinding.tabs[0].performClick();
        // 7 * 1024 = 7168 bytes reads as 7.00KB, which also shows that the earlier 2 KB are no
        // longer counted.
        Files.write(new File(app.getCacheDir(), "new.bin").toPath(), new byte[7 * 1024]);
        home.mDataBinding.tabs[3].performClick();
        page = (MyFragment) home.getFragmentManager().findFragmentById(R.id.flPage);
        assertEquals("7.00KB", page.mDataBinding.tvCacheSize.getText().toString());
    }

    @Test
    public void aToastCarriesItsTextAndIconAndAWindowToastGoesAway() {
        // Runs the toast task on the test thread, which Robolectric treats as the main thread.
        new DispatchTask("Saved").run();
        assertEquals("Saved", toastText());
        ToastUtils.showShort(R.string.clean_finish);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.clean_finish), toastText());

        // mIcons belongs to the shared static maker, so it is reset in finally even if the run
        // throws, which keeps the icon off later toasts in this JVM.
        ToastUtils.DEFAULT_MAKER.mIcons[0] = new ColorDrawable(Color.RED);
        try {
            new DispatchTask("Icon").run();
        } finally {
            ToastUtils.DEFAULT_MAKER.mIcons[0] = null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // With icon slot 0 set, tvToastIcon10 shows and tvToastIcon11 stays hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvToastIcon10).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tvToastIcon11).getVisibility());

        // with the overlay permission the toast is a window of its own, which kind 13 takes away
        ShadowSettings.setCanDrawOverlays(true);
        new DispatchTask("Window").run();
        T_2 windowToast = (T_2) ToastUtils.sWeakToast.get();
        // Idling runs the posted work that attaches the window toast's view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Window", ((TextView) windowToast.c.findViewById(android.R.id.message)).getText().toString());
        assertTrue(windowToast.c.isAttachedToWindow());
        // Two seconds of looper time let the short toast expire and detach its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(windowToast.c.isAttachedToWindow());
    }

    @Test
    public void aTouchSetsProgressCountedFromTheBottom() {
        MyVerticalSeekBar bar = new MyVerticalSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.setMax(100);
        bar.layout(0, 0, 40, 200);
        // A touch at y 50 of 200, counted from the bottom, gives (200 − 50) / 200 × 100 = 75.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 50, 0));
        assertEquals(75, bar.getProgress());
        // y 0 is the top edge, so progress reaches the maximum of 100.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 0, 0));
        assertEquals(100, bar.getProgress());
    }
}
