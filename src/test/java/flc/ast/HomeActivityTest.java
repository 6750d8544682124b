/*
 * Robolectric tests for HomeActivity's navigation. The activity opens with the video page
 * (llVideoPage) visible. Tabs 1 to 3 put PictureFragment, MusicFragment and MyFragment into the
 * flPage container and hide the video page, and tab 0 shows it again. Video entries start other
 * activities, and the picker learns which tool follows it from the static SelVideoActivity.cls,
 * not from the intent.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PictureFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeStartsOnTheVideoPageAndOpensEachPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mDataBinding.llVideoPage.getVisibility());

        // The pages are listed in tab order, and tab i + 1 opens pages[i] because tab 0 is the
        // video page.
        Class<?>[] pages = {PictureFragment.class, MusicFragment.class, MyFragment.class};
        for (int i = 0; i < pages.length; i++) {
            activity.mDataBinding.tabs[i + 1].performClick();
            Fragment shown = activity.getFragmentManager().findFragmentById(R.id.flPage);
            assertTrue(pages[i].isInstance(shown));
            // The fragment must have created its view, not only been attached.
            assertNotNull(shown.getView());
            assertEquals(View.GONE, activity.mDataBinding.llVideoPage.getVisibility());
        }
        activity.mDataBinding.tabs[0].performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llVideoPage.getVisibility());
    }

    @Test
    public void videoEntriesOpenThePickerForTheirToolAndShootOpensTheCamera() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Entry 0 starts the video picker and sets VideoCutActivity as the tool the picker opens
        // next.
        activity.mDataBinding.videoEntries[0].performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(VideoCutActivity.class, SelVideoActivity.cls);

        // Entry 8 skips the picker and starts the camera activity directly.
        activity.mDataBinding.videoEntries[8].performClick();
        assertEquals(ShotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
