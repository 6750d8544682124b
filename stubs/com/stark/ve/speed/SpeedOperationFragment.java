/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): the page
 * that picks a playback speed and shows it. */
package com.stark.ve.speed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;

public class SpeedOperationFragment extends Fragment {
    public FragmentVeSpeedOperationBinding mDataBinding;
    public float mCurSpeed = 1f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        TextView speedText = new TextView(inflater.getContext());
        speedText.setText("" + mCurSpeed);
        root.addView(speedText);
        mDataBinding = new FragmentVeSpeedOperationBinding(root, speedText);
        return root;
    }
}
