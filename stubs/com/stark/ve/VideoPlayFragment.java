/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): a page
 * that plays a video, with a cut frame that can be laid over it. */
package com.stark.ve;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.stark.ve.databinding.FragmentVeVideoPlayBinding;
import com.stark.ve.view.CutBoxView;

public class VideoPlayFragment extends Fragment {
    public FragmentVeVideoPlayBinding mDataBinding;
    public VideoView mVideoView;
    /** Whether the cut frame is shown over the video. */
    public boolean showCutView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mVideoView = new VideoView(inflater.getContext());
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CutBoxView cutView = new CutBoxView(inflater.getContext());
        root.addView(cutView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mDataBinding = new FragmentVeVideoPlayBinding(root, cutView);
        return root;
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void play() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }
}
