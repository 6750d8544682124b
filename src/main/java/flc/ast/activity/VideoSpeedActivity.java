/*
 * Plays a video at a speed picked from a list and exports it at that speed with ffmpeg. A tap
 * changes speed and reloads the video into the player. Once the player is prepared,
 * onPlaybackPrepared starts playback and the time task. Export forwards EpEditor's success,
 * failure and progress to VideoSpeedListener on the main thread. The static getters let helper
 * classes read the handler, speed and length. setPlayer creates mHandler, so startTime and
 * stopTime need initView first.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.toast.DispatchTask;

import bean.SpeedItem;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Screen that plays a video at the speed chosen from a list and exports it at that speed.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    private Handler mHandler;
    private String videoPath = "";
    private long videoLength;
    /**
     * Starts at 1, matching the item at speedPosition 1.
     */
    private float speed = 1f;
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 25);
    private SpeedAdapter speedAdapter;
    private int speedPosition;

    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.speed;
    }

    public static long getVideoLength(VideoSpeedActivity activity) {
        return activity.videoLength;
    }

    /** The player is ready at the new speed: it plays. */
    public static void onPlaybackPrepared(VideoSpeedActivity activity) {
        activity.mDataBinding.videoView.start();
        activity.startTime();
    }

    public static void stopPlayback(VideoSpeedActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 15));
        mDataBinding.save.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

        List<SpeedItem> speeds = new ArrayList<>();
        speeds.add(new SpeedItem("0.5x", 0.5f));
        speeds.add(new SpeedItem("1x", 1f));
        speeds.add(new SpeedItem("1.5x", 1.5f));
        speeds.add(new SpeedItem("2x", 2f));
        speeds.add(new SpeedItem("3x", 3f));
        // Index 1 is "1x", so the mark agrees with the speed field's start value.
        speedPosition = 1;
        speeds.get(speedPosition).selected = true;
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        speedAdapter = new SpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);
        speedAdapter.setList(speeds);

        videoPath = getIntent().getStringExtra("videoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clearing the old mark first keeps exactly one speed marked.
        speedAdapter.getItem(speedPosition).selected = false;
        speedPosition = position;
        speedAdapter.getItem(position).selected = true;
        speedAdapter.notifyDataSetChanged();
        // Only the field changes here; the player uses it once the reload below is prepared.
        speed = speedAdapter.getItem(position).speed;
        // Loading the video again prepares the player, which then plays at the new speed.
        stopTime();
        mDataBinding.videoView.setVideoPath(videoPath);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.save) {
            // Save stays disabled so a second tap cannot start a second export.
            mDataBinding.save.setEnabled(false);
            exportVideo();
        }
    }

    /** Writes the video at the chosen speed, picture and sound; VideoSpeedListener takes the result. */
    private void exportVideo() {
        showDialog(getString(R.string.video_saving));
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        VideoSpeedListener listener = new VideoSpeedListener(this);
        // At speed 2 the command has setpts=PTS/2.0, which halves the picture's timestamps, and
        // atempo=2.0 for the sound; at 0.5 it is PTS/0.5, which doubles the length.
        EpEditor.execCmd("-i " + videoPath + " -filter:v setpts=PTS/" + speed + " -filter:a atempo=" + speed
                + " -c:v libx264 -pix_fmt yuv420p " + outPath, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Every callback is sent to the main thread before it reaches the listener.
                runOnUiThread(() -> listener.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                runOnUiThread(listener::onFailure);
            }

            @Override
            public void onProgress(float progress) {
                // EpEditor's fraction becomes a whole percentage by truncation; 0.457 gives 45.
                runOnUiThread(() -> listener.onProgress((int) (progress * 100)));
            }
        });
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The bar's maximum is the length formatted with the video_format_ms pattern and parsed as
        // a whole number.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 6));
        // The listeners are set before setVideoPath so the first prepare already starts playback.
        mDataBinding.videoView.setOnPreparedListener(new MediaPreparedListener(this, 0));
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 4));
        mDataBinding.videoView.setVideoPath(videoPath);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops only the timer; the player is not paused here.
        stopTime();
    }
}
