/*
 * Runs the sticker-over-video editor. The path from the videoPath intent extra plays in a
 * VideoView with a seek bar and time labels, while a horizontal list of ten drawables lets the
 * user drop stickers onto a container laid over the video. Helper objects built with this activity
 * and a numeric code (ticker, seek bar, completion, prepared and layout listeners, export
 * callback) reach its private fields through the static accessors. initView must read the path and
 * duration before setPlayer, which also creates mHandler, the handler that startTime and stopTime
 * depend on. Saving first checks that a sticker exists, then defers the work to a delayed ticker.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityVideoStickerBinding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    private StickerAdapter stickerAdapter;
    private String videoPath = "";
    private Handler mHandler;
    /**
     * Duration in milliseconds from MediaUtil.getDuration; it sets the seek bar range and the
     * total time label.
     */
    private long videoLength;
    /**
     * Width and height are written only through the static setters, so their values come from the
     * helper objects.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * One Runnable instance is both posted and removed, because Handler.removeCallbacks matches by
     * identity; a new instance per start could not be cancelled.
     */
    private final Runnable mTaskUpdateTime = new VideoStickerTicker(this, 0);

    // Accessors used by the helper classes of this screen.
    public static Handler getHandler(VideoStickerActivity activity) {
        return activity.mHandler;
    }

    public static int getVideoHeight(VideoStickerActivity activity) {
        return activity.videoHeight;
    }

    public static long getVideoLength(VideoStickerActivity activity) {
        return activity.videoLength;
    }

    public static String getVideoPath(VideoStickerActivity activity) {
        return activity.videoPath;
    }

    public static int getVideoWidth(VideoStickerActivity activity) {
        return activity.videoWidth;
    }

    public static void setVideoHeight(VideoStickerActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoStickerActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void callSaveVideo(VideoStickerActivity activity) {
        activity.saveVideo();
    }

    public static void callStopTime(VideoStickerActivity activity) {
        activity.stopTime();
    }

    /**
     * Disables the save button before handing the export to RxUtil, so it cannot be tapped again
     * from here.
     */
    private void saveVideo() {
        mDataBinding.btnSave.setEnabled(false);
        RxUtil.create(new VideoStickerExportCallback(this));
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The seek bar maximum is the duration rendered with the video_format_ms pattern and
        // parsed back as an int, so that pattern must produce digits only or parseInt throws
        // NumberFormatException.
        mDataBinding.seekBar.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 8));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions playback at 1 ms before any start call; onResume repeats this.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 6));
    }

    /**
     * Adds a layout listener with code 1 on top of the code 0 one that initData registers, so the
     * view carries both.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPreparedListener(this, 1));
        mDataBinding.videoView.addOnLayoutChangeListener(new VideoStickerLayoutListener(this, 1));
    }

    /**
     * Posts the shared ticker at once; mHandler is null until setPlayer runs, so this must not be
     * reached earlier.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.btnBack.setOnClickListener(new FinishClickListener(this, 17));
        mDataBinding.btnSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        // A missing extra replaces the empty default with null, and that null flows into
        // getDuration and setVideoPath.
        videoPath = getIntent().getStringExtra("videoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
    }

    @Override
    public void initData() {
        mDataBinding.videoView.addOnLayoutChangeListener(new VideoStickerLayoutListener(this, 0));
        List<Integer> stickerList = new ArrayList<>();
        stickerList.add(R.drawable.sticker1);
        stickerList.add(R.drawable.sticker2);
        stickerList.add(R.drawable.sticker3);
        stickerList.add(R.drawable.sticker4);
        stickerList.add(R.drawable.sticker5);
        stickerList.add(R.drawable.sticker6);
        stickerList.add(R.drawable.sticker7);
        stickerList.add(R.drawable.sticker8);
        stickerList.add(R.drawable.sticker9);
        stickerList.add(R.drawable.sticker10);

        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerList);
    }


    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.btnStickerSave) {
            AbstractMap<?, ?> map = mDataBinding.stickerContainer.stickerMap;
            // A null or empty sticker map means nothing was placed, so only a toast is shown and
            // the save button stays enabled.
            if (map == null || map.size() <= 0) {
                ToastUtils.showShort(R.string.sticker_empty_tip);
            } else {
                mDataBinding.btnSave.setEnabled(false);
                // Hide the editing handles, then save after a short delay
                mDataBinding.stickerContainer.setShowHelpToolFlag(false);
                // The delayed ticker is posted on its own Handler, not mHandler, so stopTime does
                // not cancel it.
                new Handler().postDelayed(new VideoStickerTicker(this, 1), 500);
            }
        } else if (vId == R.id.startIv) {
            // Toggles playback: the icon shows play while paused and pause while playing, and the
            // ticker runs only while playing.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapter items are drawable ids, so every tap decodes a new bitmap for addSticker, even
        // for an entry already used.
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position));
        mDataBinding.stickerContainer.addSticker(stickerBitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from 1 ms and plays, so a paused position is not kept across stop
        // and resume.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.pause);
        mDataBinding.videoView.start();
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
