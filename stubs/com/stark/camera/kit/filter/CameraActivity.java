/* Stand-in for the maker's camera library com.stark.camera.kit (not served by any registry): the
 * filter camera screen. A plain stand-in: no camera, only the record time it shows while recording,
 * counted up once a second by mUpdateRecordTimeTask. */
package com.stark.camera.kit.filter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import app.toast.DispatchTask;

public class CameraActivity extends Activity {
    public ActivityCkCameraBinding mDataBinding;
    /** Seconds recorded so far. */
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mUpdateRecordTimeTask = new DispatchTask(this, 11);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TextView tvRecordTime = new TextView(this);
        root.addView(tvRecordTime);
        setContentView(root);
        mDataBinding = new ActivityCkCameraBinding(root, tvRecordTime);
    }
}
