package flc.ast;

import android.app.Fragment;
import android.view.View;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoTextActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PictureFragment;

/**
 * The start screen. Page 0 lists the video tools, each opened through the video picker, and the
 * shoot entry; pages 1 to 3 are the picture, music and my pages.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /** The video tools in the order of the binding's videoEntries; the last entry is the shoot entry. */
    private static final Class<?>[] VIDEO_TOOLS = {VideoCutActivity.class, VideoFilterActivity.class,
            VideoRotateActivity.class, VideoSpeedActivity.class, VideoSplitActivity.class,
            VideoStickerActivity.class, VideoTextActivity.class, VideoUpendActivity.class};

    private final Fragment[] pages = new Fragment[4];

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (View entry : mDataBinding.videoEntries) {
            entry.setOnClickListener(this);
        }
        for (View tab : mDataBinding.tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < mDataBinding.tabs.length; i++) {
            if (view == mDataBinding.tabs[i]) {
                showPage(i);
                return;
            }
        }
        for (int i = 0; i < VIDEO_TOOLS.length; i++) {
            if (view == mDataBinding.videoEntries[i]) {
                SelVideoActivity.cls = VIDEO_TOOLS[i];
                startActivity(SelVideoActivity.class);
                return;
            }
        }
        startActivity(ShotActivity.class);
    }

    /** Shows page 0 (the video page) or the fragment of page 1 to 3. */
    public void showPage(int index) {
        mDataBinding.llVideoPage.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mDataBinding.flPage.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        if (index == 0) {
            return;
        }
        // The my page is made anew each time, so that it reads the cache size as it is then.
        if (pages[index] == null || index == 3) {
            pages[index] = index == 1 ? new PictureFragment() : index == 2 ? new MusicFragment() : new MyFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.flPage, pages[index]).commitNow();
    }
}
