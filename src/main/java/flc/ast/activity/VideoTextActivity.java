/*
 * Runs the text-over-video editor. The video named by the videoPath extra plays in a VideoView
 * with a seek bar and time labels, an edit box supplies the text shown in a container over the
 * video, and a row of eight colour swatches sets that text's colour. Helper objects built with
 * this activity and a numeric code reach its private state through the static accessors. Only one
 * swatch is flagged selected at a time, tracked by oldPosition. Confirm copies the typed text into
 * the container, while save also needs non-empty text, hides the box and defers to a delayed
 * ticker.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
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
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityVideoTextBinding;

import java.util.ArrayList;
import java.util.List;

import bean.ColorItem;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    private ColorAdapter colorAdapter;
    private String videoPath = "";
    private Handler mHandler;
    private long videoLength;
    private int videoWidth;
    private int videoHeight;

    /**
     * Same instance for post and removeCallbacks, since removal matches by identity.
     */
    private final Runnable mTaskUpdateTime = new VideoTextTicker(this, 0);
    /**
     * Index of the swatch currently flagged selected; it starts at 0 to match the first ColorItem,
     * which initData creates with selected true.
     */
    private int oldPosition = 0;

    /**
     * Last text read from the edit box by confirm or save; unlike confirm, the save branch does
     * not push it into the container itself.
     */
    private String showText = "";

    // Accessors used by the helper classes of this screen.
    public static Handler getHandler(VideoTextActivity activity) {
        return activity.mHandler;
    }

    public static int getVideoHeight(VideoTextActivity activity) {
        return activity.videoHeight;
    }

    public static long getVideoLength(VideoTextActivity activity) {
        return activity.videoLength;
    }

    public static String getVideoPath(VideoTextActivity activity) {
        return activity.videoPath;
    }

    public static int getVideoWidth(VideoTextActivity activity) {
        return activity.videoWidth;
    }

    public static void setVideoHeight(VideoTextActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoTextActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void callSaveVideo(VideoTextActivity activity) {
        activity.saveVideo();
    }

    public static void callStopTime(VideoTextActivity activity) {
        activity.stopTime();
    }

    /**
     * This does not disable the save button itself; the save branch of onClickCallback does that
     * before the delay.
     */
    private void saveVideo() {
        RxUtil.create(new VideoTextExportCallback(this));
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The pattern from video_format_ms must yield digits only, or parseInt throws
        // NumberFormatException.
        mDataBinding.seekBar.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 9));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 7));
    }

    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPreparedListener(this, 2));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeHandler(this, 0));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.btnBack.setOnClickListener(new FinishClickListener(this, 18));
        mDataBinding.btnSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.btnConfirm.setOnClickListener(this);
        videoPath = getIntent().getStringExtra("videoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
    }

    @Override
    public void initData() {
        List<ColorItem> colorList = new ArrayList<>();
        colorList.add(new ColorItem("#FFFFFF", true));
        colorList.add(new ColorItem("#333333", false));
        colorList.add(new ColorItem("#FEA3A3", false));
        colorList.add(new ColorItem("#FFA362", false));
        colorList.add(new ColorItem("#FDF681", false));
        colorList.add(new ColorItem("#B8FA67", false));
        colorList.add(new ColorItem("#3FD162", false));
        colorList.add(new ColorItem("#58E3B5", false));

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorList);
        // The container starts in the colour of the preselected first swatch, #FFFFFF, so palette
        // and text agree before any tap.
        mDataBinding.textContainer.setTextColor(Color.parseColor(colorList.get(0).color));

    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.btnTextSave) {
            showText = mDataBinding.etText.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so a string of spaces
            // passes and is used.
            if (TextUtils.isEmpty(showText)) {
                ToastUtils.showShort(R.string.text_empty_tip);
            } else {
                mDataBinding.btnSave.setEnabled(false);
                // Hide the editing box, then save after a short delay
                mDataBinding.textContainer.setShowHelpBox(false);
                // Posted on a new Handler, not mHandler, so stopTime and onStop never cancel it.
                new Handler().postDelayed(new VideoTextTicker(this, 1), 500);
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
        } else if (vId == R.id.btnConfirm) {
            showText = mDataBinding.etText.getText().toString();
            if (TextUtils.isEmpty(showText)) {
                ToastUtils.showShort(R.string.text_empty_tip);
            } else {
                // Confirm only sets the container text and leaves the save button and help box as
                // they are, so it can be pressed repeatedly.
                mDataBinding.textContainer.setText(mDataBinding.etText.getText().toString());
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag before setting the new one; for example, with oldPosition 0 a tap on
        // 3 leaves only #FFA362 selected. Tapping the selected swatch clears and then resets it,
        // so it stays selected.
        colorAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        // A full refresh redraws both the old and the new swatch; notifying only the new position
        // would leave the old one drawn as selected.
        colorAdapter.notifyDataSetChanged();
        mDataBinding.textContainer.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from 1 ms and plays, discarding any paused position.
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
