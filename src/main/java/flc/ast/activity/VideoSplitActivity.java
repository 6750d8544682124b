/*
 * Holds two videos in two slots for a split job. Slot 1 starts from the "videoPath" intent extra,
 * and slot 2 stays empty until chosen. Each slot keeps a path and its duration. Tapping a
 * thumbnail opens SelVideoActivity, and the result fills the slot recorded in isSel. The centre
 * button swaps the slots, and save passes both paths, slot 1 first, to VideoManager.splitVideo.
 * The player is loaded with slot 1 at start, after each pick and on a play from zero. The static
 * accessors expose slot 2 and setPlayer, so code holding the activity can load the second clip
 * into the same player.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSplitBinding;

import java.util.ArrayList;
import java.util.List;

import manager.VideoManager;
import app.toast.DispatchTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * Boxed durations. lengthV2 stays null until the second slot is filled, so it must not reach
     * setPlayer before then.
     */
    private Long lengthV1, lengthV2;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 26);
    /**
     * An empty string marks an unfilled slot. The swap and save branches test for this with
     * TextUtils.isEmpty.
     */
    private String pathV1 = "", pathV2 = "";
    /**
     * Rebuilt on every save from the two slot paths.
     */
    private List<String> listSplit = new ArrayList<>();

    /**
     * Which slot the next selection result fills: true for slot 1 (left), false for slot 2
     * (right).
     */
    private boolean isSel = false;

    /**
     * Set back to 0 whenever the preview is reloaded from slot 1 on a fresh start or a slot 2
     * pick. It becomes 1 only through setPlayStarted.
     */
    private int play = 0;

    public static Handler getHandler(VideoSplitActivity activity) {
        return activity.mHandler;
    }

    public static int getPlay(VideoSplitActivity activity) {
        return activity.play;
    }

    public static void setPlayStarted(VideoSplitActivity activity) {
        activity.play = 1;
    }

    /**
     * These accessors give code holding the activity the second slot's path and duration, and let
     * it reload the player or start and stop the update task.
     */
    public static String getPathV2(VideoSplitActivity activity) {
        return activity.pathV2;
    }

    public static Long getLengthV2(VideoSplitActivity activity) {
        return activity.lengthV2;
    }

    public static void setPlayerOn(VideoSplitActivity activity, String path, Long time) {
        activity.setPlayer(path, time);
    }

    public static void startTimeOf(VideoSplitActivity activity) {
        activity.startTime();
    }

    public static void stopTimeOf(VideoSplitActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSplitBack.setOnClickListener(new FinishClickListener(this, 16));
        mDataBinding.save.setOnClickListener(this);
        mDataBinding.startIv.setOnClickListener(this);
        //视频1
        mDataBinding.leftVIv.setOnClickListener(this);
        mDataBinding.centerIv.setOnClickListener(this);
        mDataBinding.rightVIv.setOnClickListener(this);

        // Slot 1 comes from the caller. Its thumbnail is loaded with Glide, and the player starts
        // on it.
        pathV1 = getIntent().getStringExtra("videoPath");
        lengthV1 = MediaUtil.getDuration(pathV1);
        Glide.with(mContext).load(pathV1).into(mDataBinding.leftVIv);
        setPlayer(pathV1, lengthV1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.bottomIv:
                // Both slots must be filled before saving. With only the intent video loaded,
                // pathV2 is still empty, so a toast is shown and nothing is saved.
                if (TextUtils.isEmpty(pathV1) || TextUtils.isEmpty(pathV2)) {
                    ToastUtils.showShort(R.string.select_in_order);
                    return;
                }
                mDataBinding.save.setEnabled(false);
                saveVideo();
                break;
            case R.id.centerIv:
                if (TextUtils.isEmpty(pathV1) || TextUtils.isEmpty(pathV2)) {
                    ToastUtils.showShort(R.string.select_in_order);
                    return;
                }
                // Path and duration are swapped together so each slot's length keeps matching its
                // file, and both thumbnails are reloaded. The player is not reloaded here, so it
                // keeps the clip it already had until the next fresh start.
                String swap = pathV2;
                pathV2 = pathV1;
                pathV1 = swap;
                Long swapLength = lengthV2;
                lengthV2 = lengthV1;
                lengthV1 = swapLength;
                Glide.with(mContext).load(pathV1).into(mDataBinding.leftVIv);
                Glide.with(mContext).load(pathV2).into(mDataBinding.rightVIv);
                break;
            case R.id.leftVIv:
                // isSel records the tapped side before the picker opens, so onActivityResult knows
                // which slot the result fills.
                isSel = true;
                gotoSelect();
                break;
            case R.id.rightVIv:
                isSel = false;
                gotoSelect();
                break;
            case R.id.startIv:
                // A seek bar at 0 counts as a fresh start: the player is rebuilt on slot 1 and
                // play is reset before playback begins. Any other position just toggles between
                // pause and resume.
                if (mDataBinding.sbProgress.getProgress() == 0) {
                    play = 0;
                    setPlayer(pathV1, lengthV1);
                    mDataBinding.startIv.setImageResource(R.drawable.pause);
                    mDataBinding.videoView.start();
                    startTime();
                } else if (mDataBinding.videoView.isPlaying()) {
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

    private void saveVideo() {
        // Cleared first so repeated saves do not stack older paths. Slot 1 is added first and slot
        // 2 second.
        listSplit.clear();
        listSplit.add(pathV1);
        listSplit.add(pathV2);
        if (listSplit.size() != 2) {
            ToastUtils.showShort(R.string.video_split_tip);
            return;
        }
        // Copied into a new list, so splitVideo receives a list separate from the listSplit field.
        List<String> paths = new ArrayList<>();
        for (String path : listSplit) {
            paths.add(path);
        }
        VideoManager.getInstance().splitVideo(paths, new VideoSplitListener(this));
    }

    /**
     * Each call rebuilds the preview for the given clip. The seek bar range and time labels come
     * from its duration, and the video source and both listeners are reset.
     */
    private void setPlayer(String path, Long time) {
        mHandler = new Handler();
        // The video_format_ms text of the duration must parse as an int, or setMax throws
        // NumberFormatException.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(time, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(getText(R.string.player_start_time));
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(time, getString(R.string.video_format)));
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 5));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 7));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void gotoSelect() {
        Intent intent = new Intent(mContext, SelVideoActivity.class);
        // The "Again" extra is passed as true, and request code 1001 is the one onActivityResult
        // checks for.
        intent.putExtra("Again", true);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled. A cancelled pick leaves both slots
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String path = (String) data.getSerializableExtra("videoPath");
            // isSel picks the slot to fill. Filling slot 2 still reloads the player with slot 1
            // and resets play, so the preview begins with the first clip.
            if (isSel) {
                pathV1 = path;
                lengthV1 = MediaUtil.getDuration(pathV1);
                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV1).into(mDataBinding.leftVIv);
            } else {
                pathV2 = path;
                lengthV2 = MediaUtil.getDuration(pathV2);
                play = 0;
                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV2).into(mDataBinding.rightVIv);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the preview of the loaded clip from the beginning and plays it,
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
        // Makes sure a myVideo folder exists under external storage. An existing folder is left as
        // it is.
        FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/myVideo");
    }

}
