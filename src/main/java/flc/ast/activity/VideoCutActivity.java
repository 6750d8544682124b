/*
 * Lets the user trim one video. The path arrives in the "videoPath" intent extra and its duration
 * is read once. The same file then feeds a VideoView preview with a seek bar and a clip track view
 * whose sliders choose the range to keep. The two clip slider callbacks store that range in
 * tailorStartTime and tailorEndTime, and saveVideo hands it with the path to
 * VideoManager.cutVideo. A single Runnable posted to mHandler drives the progress updates, and
 * startTime and stopTime add and remove it. setPlayer must therefore run before either of them,
 * because setPlayer creates the handler.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import callback.ProcessCallback;
import listener.ClipVideoListener;
import manager.VideoManager;
import app.toast.DispatchTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {

    /**
     * Duration of the source video in milliseconds as read by MediaUtil. It sets the seek bar
     * range, the total-time label and the track view length.
     */
    private long videoLength;
    private Handler mHandler;
    private String videoPath = "";
    /**
     * Bounds of the range to keep, written only by the clip slider callbacks. Both stay 0 until a
     * slider moves, which saveVideo treats as nothing chosen.
     */
    private long tailorStartTime, tailorEndTime;
    /**
     * Kept as one final instance so the Runnable posted in startTime is the same object that
     * removeCallbacks in stopTime looks for.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 22);

    /**
     * These static accessors give code holding an activity reference the handler and the duration,
     * and a way to stop the update task, while the fields stay private.
     */
    public static Handler getHandler(VideoCutActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoCutActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimeOf(VideoCutActivity activity) {
        activity.stopTime();
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCutVideoBack.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.saveTv.setOnClickListener(this);
        mDataBinding.startIv.setOnClickListener(this);
        videoPath = getIntent().getStringExtra("videoPath");
        // Read before setPlayer, which sizes the seek bar and the total-time label from
        // videoLength.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        //先设置模式，再设置数据
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.setVideoData(videoPath, videoLength, videoLength);
        mDataBinding.clipTrackView.setClipVideoListener(VideoCutActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.saveTv:
                saveVideo();
                break;
            case R.id.startIv:
                // Toggles playback. The icon shows the action the next tap will take, and the
                // update task is posted only when playback starts.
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
        }
    }

    @Override
    public void cropFirstLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    //左滑动剪切
    @Override
    public void clipLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {
        // Both bounds are taken from each report, so after a drag of either slider the fields
        // match the full range the view reports.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void splitFirstSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    @Override
    public void splitSecondSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {

    }

    //右滑动剪切
    @Override
    public void clipRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    private void saveVideo() {
        // Example: if no slider was ever moved, both fields are still 0, so a toast is shown and
        // nothing is cut. After a drag to start 2000 and end 8000 the cut goes ahead.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.no_cut_tips);
            return;
        }
        // Disabled before the cut starts so another tap cannot start a second cut. Nothing in this
        // class turns it back on.
        mDataBinding.saveTv.setEnabled(false);
        VideoManager.getInstance().cutVideo(videoPath, tailorStartTime, tailorEndTime, new ProcessCallback(this, 13));
    }

    private void setPlayer() {
        // new Handler() binds to the Looper of the thread running initView, so the update task
        // runs on that same thread.
        mHandler = new Handler();
        // The duration formatted with the video_format_ms pattern is parsed as an int for the seek
        // bar maximum. That pattern must produce digits only, or parseInt throws
        // NumberFormatException.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms before playing makes the VideoView show a first frame instead of an
        // empty surface.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 1));
    }

    private void startTime() {
        // post queues the task to run once on the handler's thread. Any repeating is up to the
        // task itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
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
        // Every return to the foreground restarts the preview from the beginning and plays it,
        // with the icon and update task set to match.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.startIv.setImageResource(R.drawable.pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Makes sure a myVideo folder exists under external storage. createOrExistsDir leaves an
        // existing folder as it is.
        FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/myVideo");
    }

}
