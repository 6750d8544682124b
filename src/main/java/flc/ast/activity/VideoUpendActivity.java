/*
 * Lets the user preview a video, switch to a reversed copy and back, and save. The video from the
 * videoPath extra plays in a VideoView with a seek bar and time labels. Tapping reverse runs
 * EpEditor.reverse into a new work-path file and reports through an EditListener built on this
 * activity, while tapping original reloads the path kept in oldPath. isUpend records which version
 * is selected, and helper objects can replace videoPath through the static setter. Saving shows a
 * progress dialog and runs CopyVideoTask one second later.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import editor.EditorReportListener;
import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoUpendBinding;

import listener.EditListener;
import provider.EditorProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;
import app.toast.DispatchTask;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    private String videoPath = "";
    private Handler mHandler;
    private long videoLength;

    /**
     * Same instance for post and removeCallbacks, since removal matches by identity.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 27);
    /**
     * True while the reversed version is selected; both toggle branches check it, so a tap on the
     * side already selected does nothing.
     */
    private boolean isUpend = false;
    /**
     * Original path captured in initView before any reversal, so switching back works after
     * videoPath has been replaced.
     */
    private String oldPath = "";

    // Accessors used by the helper classes of this screen.
    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoUpendActivity activity) {
        return activity.videoLength;
    }

    public static String getVideoPath(VideoUpendActivity activity) {
        return activity.videoPath;
    }

    /**
     * Lets helpers change the file that videoPath names; oldPath is untouched, so the original
     * remains recoverable.
     */
    public static void setVideoPath(VideoUpendActivity activity, String videoPath) {
        activity.videoPath = videoPath;
    }

    public static void callStartTime(VideoUpendActivity activity) {
        activity.startTime();
    }

    public static void callStopTime(VideoUpendActivity activity) {
        activity.stopTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.video_saving));
        // Posted on a new Handler after 1000 ms, so stopTime does not cancel it.
        new Handler().postDelayed(new CopyVideoTask(this), 1000);
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The pattern from video_format_ms must yield digits only, or parseInt throws
        // NumberFormatException.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 10));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 8));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.btnBack.setOnClickListener(new FinishClickListener(this, 19));
        mDataBinding.btnSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivUpend.setOnClickListener(this);
        mDataBinding.ivOriginal.setOnClickListener(this);
        videoPath = getIntent().getStringExtra("videoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        setPlayer();
    }

    @Override
    public void initData() {

    }

    // Writes the reversed video to a new file; the listener receives the result.
    private void startUpend() {
        VideoEditor editor = EditorProvider.editor;
        // The local copy fixes the input for this run, and WorkPathUtil derives the output file
        // path from that same value.
        String videoPath = this.videoPath;
        EditListener listener = new EditListener(this, 15);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.reverse(videoPath, outPath, true, true, new EditorReportListener(4, outPath, editor, listener));
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.btnUpendSave) {
            mDataBinding.btnSave.setEnabled(false);
            saveVideo();
        } else if (vId == R.id.ivUpend) {
            if (!isUpend) {
                isUpend = true;
                mDataBinding.ivUpend.setImageResource(R.drawable.ic_upend_s);
                mDataBinding.ivOriginal.setImageResource(R.drawable.ic_original_n);
                // Both toggles are disabled before the reverse starts, so another tap cannot
                // launch a second run.
                mDataBinding.ivUpend.setEnabled(false);
                mDataBinding.ivOriginal.setEnabled(false);
                startUpend();
            }
        } else if (vId == R.id.ivOriginal) {
            if (isUpend) {
                isUpend = false;
                mDataBinding.ivUpend.setImageResource(R.drawable.ic_upend_n);
                mDataBinding.ivOriginal.setImageResource(R.drawable.ic_original_s);
                // Returning to the original reloads the view from 1 ms and restarts playback and
                // the ticker, whatever state the player was in.
                videoPath = oldPath;
                mDataBinding.ivPlay.setImageResource(R.drawable.pause);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (vId == R.id.startIv) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.pause);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.pause);
        mDataBinding.videoView.start();
        // Each resume restarts from 1 ms and plays, discarding any paused position.
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Ensures a myVideo folder exists under external storage after stopping the ticker.
        FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/myVideo");
    }


}
