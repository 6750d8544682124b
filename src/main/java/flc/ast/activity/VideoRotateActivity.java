/*
 * Previews one video and lets the user pick a rotation of 90, 180 or 270 degrees and toggle the
 * isImage flag, then runs the rotation through VideoManager.rotatingVideo. The path comes from the
 * "videoPath" intent extra and is copied into oldPath, which is the rotation source. videoPath
 * itself can be replaced through the static setter. Playback, the seek bar and the time updates
 * work as in the cut screen: setPlayer creates mHandler, and startTime and stopTime add and remove
 * the single update task. Saving shows a dialog and runs VideoRotateTask one second later.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoRotateBinding;

import callback.ProcessCallback;
import manager.VideoManager;
import app.toast.DispatchTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    private long videoLength;
    private Handler mHandler;
    private String videoPath = "";
    /**
     * One final instance, so the Runnable that startTime posts is the same object that stopTime
     * removes.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 24);

    /**
     * These static accessors let code holding the activity read the handler, the duration and the
     * path, replace videoPath, and start or stop the update task.
     */
    public static Handler getHandler(VideoRotateActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoRotateActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimeOf(VideoRotateActivity activity) {
        activity.stopTime();
    }

    public static String getVideoPath(VideoRotateActivity activity) {
        return activity.videoPath;
    }

    public static void setVideoPath(VideoRotateActivity activity, String videoPath) {
        activity.videoPath = videoPath;
    }

    public static void startTimeOf(VideoRotateActivity activity) {
        activity.startTime();
    }

    /**
     * Degrees passed to rotatingVideo. It starts at 90, the same value the left option sets, and
     * only the three option clicks change it.
     */
    private int rotate = 90;
    /**
     * Toggled by selectLIv and passed unchanged to rotatingVideo.
     */
    private boolean isImage = false;
    /**
     * Copy of the intent path taken in initView. startRotate reads this field rather than
     * videoPath, so replacing videoPath does not change which file is rotated.
     */
    private String oldPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivRotateBack.setOnClickListener(new FinishClickListener(this, 14));
        mDataBinding.save.setOnClickListener(this);
        mDataBinding.startIv.setOnClickListener(this);

        mDataBinding.rotateLeftVIv.setOnClickListener(this);
        mDataBinding.centerVIv.setOnClickListener(this);
        mDataBinding.rotateRightVIv.setOnClickListener(this);
        mDataBinding.selectLIv.setOnClickListener(this);
        mDataBinding.rotateBottomIv.setOnClickListener(this);
        videoPath = getIntent().getStringExtra("videoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        setPlayer();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.rotateLeftVIv:
                // clearView resets all three checks first, so exactly one option is marked after
                // each tap. For example, tapping centerVIv then rotateRightVIv leaves only
                // ivRightCheck marked and rotate at 270.
                clearView();
                mDataBinding.ivLeftCheck.setImageResource(R.drawable.video_check_s);
                rotate = 90;
                break;
            case R.id.centerVIv:
                clearView();
                mDataBinding.ivCenterCheck.setImageResource(R.drawable.video_check_s);
                rotate = 180;
                break;
            case R.id.rotateRightVIv:
                clearView();
                mDataBinding.ivRightCheck.setImageResource(R.drawable.video_check_s);
                rotate = 270;
                break;
            case R.id.startIv:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.startIv.setImageResource(R.drawable.play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.startIv.setImageResource(R.drawable.pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.rotateSaveTv:
                // The save button is disabled before the delayed task is scheduled, and nothing in
                // this class enables it again.
                mDataBinding.save.setEnabled(false);
                saveVideo();
                break;
            case R.id.selectLIv:
                // Each tap flips isImage and shows the matching checked or unchecked image.
                if (isImage) {
                    isImage = false;
                    mDataBinding.ivSelectLCheck.setImageResource(R.drawable.video_check_n);
                } else {
                    isImage = true;
                    mDataBinding.ivSelectLCheck.setImageResource(R.drawable.video_check_s);
                }
                break;
            case R.id.rotateBottomIv:
                // The rotation uses whatever rotate and isImage hold at tap time. If no option was
                // ever tapped, that is 90 and false.
                startRotate();
                break;
        }
    }

    private void clearView() {
        mDataBinding.ivLeftCheck.setImageResource(R.drawable.video_check_n);
        mDataBinding.ivCenterCheck.setImageResource(R.drawable.video_check_n);
        mDataBinding.ivRightCheck.setImageResource(R.drawable.video_check_n);
    }

    private void saveVideo() {
        // The dialog appears at once, and VideoRotateTask runs one second later on a new Handler
        // bound to the current thread's Looper.
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new VideoRotateTask(this), 1000);
    }

    private void startRotate() {
        VideoManager.getInstance().rotatingVideo(oldPath, rotate, isImage, new ProcessCallback(this, 14));
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The video_format_ms text of the duration must parse as an int, or setting the seek bar
        // maximum throws NumberFormatException.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 5));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows a first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 3));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops any pending post of mTaskUpdateTime. If none is queued, nothing
        // happens.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the preview from the beginning and plays it, with the icon and
        // update task set to match.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.startIv.setImageResource(R.drawable.pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Makes sure a myVideo folder exists under external storage. An existing folder is left as
        // it is.
        FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/myVideo");
    }

}
