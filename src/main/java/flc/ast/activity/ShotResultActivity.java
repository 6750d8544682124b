/*
 * Shows the result of a capture, either a bitmap or a video file, from static fields that this
 * class reads but never assigns, so they must be set before it starts. For a video it shows the
 * player and controls, reads the duration, starts playback and posts the mTaskUpdateTime task on a
 * Handler; for a picture it hides the player and shows the bitmap. Saving disables its button,
 * shows the matching dialog and after one second runs ShotResultSaveRunnable for a video or
 * ShotResultBitmapRunnable for a picture. Static helpers let outside code read the handler, path
 * and length and stop the timer.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import app.toast.DispatchTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShotResultBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    /**
     * Static, so these values outlive this screen and are shared by every instance.
     */
    public static Bitmap resultImg;
    public static boolean isVideo;
    public static String resultPath;

    /**
     * Created only in setPlayer, which runs only for videos, so it stays null in picture mode.
     */
    private Handler mHandler;
    private String videoPath = "";
    private long videoLength;

    public static Handler getHandler(ShotResultActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(ShotResultActivity activity) {
        return activity.videoLength;
    }

    public static String getVideoPath(ShotResultActivity activity) {
        return activity.videoPath;
    }

    public static void triggerStopTime(ShotResultActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initData() {
        if (isVideo) {
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.ivShotPlay.setVisibility(View.VISIBLE);
            mDataBinding.controlLayout.setVisibility(View.VISIBLE);
            mDataBinding.ivImage.setVisibility(View.GONE);
            videoPath = resultPath;
            videoLength = MediaUtil.getDuration(videoPath);
            setPlayer();
        } else {
            mDataBinding.videoView.setVisibility(View.GONE);
            mDataBinding.ivShotPlay.setVisibility(View.GONE);
            ((View) mDataBinding.ivShotPlay.getParent()).setVisibility(View.GONE); // and its word
            mDataBinding.controlLayout.setVisibility(View.GONE);
            mDataBinding.ivImage.setVisibility(View.VISIBLE);
            //加载图片
            mDataBinding.ivImage.setImageBitmap(resultImg);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 11));
        mDataBinding.ivShotSave.setOnClickListener(this);
        mDataBinding.ivShotPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.startIv) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivShotPlay.setImageResource(R.drawable.play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivShotPlay.setImageResource(R.drawable.pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivShotSave) {
            mDataBinding.ivShotSave.setEnabled(false);
            if (isVideo) {
                saveVideo();
            } else {
                saveImg();
            }
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new ShotResultBitmapRunnable(this), 1000);
    }

    private void saveVideo() {
        showDialog(getString(R.string.video_saving));
        new Handler().postDelayed(new ShotResultSaveRunnable(this), 1000);
    }

    private void setPlayer() {
        // The handler is created first because startTime at the end posts to it; the seek bar max
        // set next comes from parsing the duration formatted with the video_format_ms pattern, so
        // that pattern must yield digits only or parseInt throws NumberFormatException.
        mHandler = new Handler();
        //设置时间
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 0));
        //播放
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivShotPlay.setImageResource(R.drawable.pause);
        mDataBinding.videoView.start();
        startTime();
    }

    // 刷新当前进度
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 21);

    /**
     * Posts the shared mTaskUpdateTime instance; keeping a single instance matters because
     * removeCallbacks in stopTime matches the exact Runnable that was posted.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isVideo check calls stopTime only when mHandler exists, since it is never created
        // for pictures.
        if (isVideo)
            stopTime();
    }
}
