/*
 * Shows the camera with an exposure bar and a filter list, and takes either a photo or a video.
 * Results go to ShotResultActivity through its static fields, which are set before it starts.
 * initData asks for the camera permission; the shutter stays disabled until startShooting shows
 * the camera and enables it. In video mode the first shutter tap starts counting seconds with
 * mRecordTask on mHandler, and the second stops the count and records that many seconds. The
 * static getters and setter let helper classes read and change the private counter, handler and
 * task.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.ColorMatrix;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.toast.DispatchTask;

import bean.ShotFilterItem;

import camera.ShotHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.databinding.ActivityShotBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The shooting screen: a photo, or a video timed in seconds, from the camera, with an exposure
 * bar and a filter list; the result opens in ShotResultActivity.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {

    /**
     * Built when the activity is constructed, on the main thread, so the record task runs there
     * too.
     */
    private final Handler mHandler = new Handler();
    /**
     * startRecord posts it after one second; stopRecord and onDestroy remove it.
     */
    private final Runnable mRecordTask = new DispatchTask(this, 20);
    /**
     * Seconds counted since the last startRecord, which resets it to 0; other classes change it
     * through setRecordSeconds.
     */
    private int recordSeconds;
    /**
     * False means photo mode, which is also how the screen opens, matching tvPhoto being selected.
     */
    private boolean isVideoMode;
    /**
     * Blocks mode switches and decides whether the shutter starts or stops a recording.
     */
    private boolean isRecording;
    private ShotFilterAdapter filterAdapter;
    /**
     * Index of the marked filter; it starts at 0, matching the first item marked in initView.
     */
    private int filterPosition;

    public static int getRecordSeconds(ShotActivity activity) {
        return activity.recordSeconds;
    }

    public static void setRecordSeconds(ShotActivity activity, int seconds) {
        activity.recordSeconds = seconds;
    }

    public static Handler getHandler(ShotActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getRecordTask(ShotActivity activity) {
        return activity.mRecordTask;
    }

    /** The camera is shown and can shoot once the permission is granted. */
    public static void startShooting(ShotActivity activity) {
        activity.mDataBinding.cameraView.setVisibility(View.VISIBLE);
        activity.mDataBinding.ivShot.setEnabled(true);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 10));
        mDataBinding.ivShot.setOnClickListener(this);
        // The shutter works only once the permission is granted (startShooting).
        mDataBinding.ivShot.setEnabled(false);
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvPhoto.setSelected(true);
        // Progress 0 to 40 is an exposure of -2 to +2; 20 is none.
        mDataBinding.sbExposure.setMax(40);
        mDataBinding.sbExposure.setProgress(20);
        mDataBinding.sbExposure.setOnSeekBarChangeListener(new SeekBarListener(new ShotHelper(this), 1));

        List<ShotFilterItem> filters = new ArrayList<>();
        filters.add(new ShotFilterItem(getString(R.string.shot_filter_none)));
        filters.add(new ShotFilterItem(getString(R.string.shot_filter_grey)));
        filters.add(new ShotFilterItem(getString(R.string.shot_filter_warm)));
        filters.add(new ShotFilterItem(getString(R.string.shot_filter_cool)));
        // Marking item 0 keeps the list in step with filterPosition's start value of 0.
        filters.get(0).selected = true;
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new ShotFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filters);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .callback(new ShotPermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old mark is cleared before the new one is set, so only one filter shows as chosen;
        // for example, tapping 2 after 0 clears 0 and marks 2.
        filterAdapter.getItem(filterPosition).selected = false;
        filterPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // A new ColorMatrix is the identity, so tapping position 0 removes any earlier filter.
        ColorMatrix filter = new ColorMatrix();
        if (position == 1) {
            filter.setSaturation(0f);
        } else if (position == 2) {
            // Scales red by 1.2 and blue by 0.8 and keeps green and alpha; the cool filter at
            // position 3 reverses the two factors.
            filter.setScale(1.2f, 1f, 0.8f, 1f);
        } else if (position == 3) {
            filter.setScale(0.8f, 1f, 1.2f, 1f);
        }
        mDataBinding.cameraView.setFilter(filter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvPhoto || id == R.id.tvVideo) {
            // The mode stays while a video is being recorded.
            if (!isRecording) {
                isVideoMode = id == R.id.tvVideo;
                mDataBinding.tvPhoto.setSelected(!isVideoMode);
                mDataBinding.tvVideo.setSelected(isVideoMode);
            }
        } else if (id == R.id.ivShot) {
            if (!isVideoMode) {
                // Photo mode needs no permission for files here: the picture goes to the next
                // screen through a static field.
                ShotResultActivity.resultImg = mDataBinding.cameraView.takePicture();
                ShotResultActivity.isVideo = false;
                startActivity(ShotResultActivity.class);
            } else if (!isRecording) {
                startRecord();
            } else {
                stopRecord();
            }
        }
    }

    private void startRecord() {
        isRecording = true;
        recordSeconds = 0;
        mDataBinding.tvRecordTime.setText("0s");
        mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
        // The first tick comes one second after the tap, when "0s" is already on screen.
        mHandler.postDelayed(mRecordTask, 1000L);
    }

    private void stopRecord() {
        isRecording = false;
        // The counter is stopped before recordVideo reads recordSeconds, so it can no longer
        // change; stopping after 0.4 s gives 0, which the max turns into 1.
        mHandler.removeCallbacks(mRecordTask);
        mDataBinding.tvRecordTime.setVisibility(View.GONE);
        String path = FileUtil.generateFilePath("/shot", getString(R.string.video_suffix));
        // A recording stopped within its first second still gives a one-second video.
        if (!mDataBinding.cameraView.recordVideo(path, Math.max(1, recordSeconds))) {
            ToastUtils.showShort(R.string.video_error);
            return;
        }
        // ShotResultActivity's fields are set only after recordVideo succeeds; on failure a toast
        // shows and the screen stays.
        ShotResultActivity.isVideo = true;
        ShotResultActivity.resultPath = path;
        startActivity(ShotResultActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal a pending tick could run after the views are gone.
        mHandler.removeCallbacks(mRecordTask);
    }
}
