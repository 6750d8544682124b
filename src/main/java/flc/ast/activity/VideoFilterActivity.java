/*
 * Plays the video from the "videoPath" extra, re-encodes it with an ffmpeg filter picked from a
 * list, and saves it. A tap runs EpEditor.execCmd from oldPath to a new path, disables the list
 * and shows a dialog; TaskHolder gets the new path. The static getters and setVideoPath let helper
 * classes read the player state and replace the played path, while oldPath stays the source. The
 * time task mTaskUpdateTime runs on mHandler through startTime and stopTime. setPlayer creates
 * that handler, so both need initView to have run. Saving posts VideoFilterTask one second after
 * the tap.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.toast.DispatchTask;

import bean.VideoFilterItem;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

import task.TaskHolder;

/**
 * Screen that applies the filter chosen from a list to a video, plays the result and saves it.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    private Handler mHandler;
    /**
     * Path that the player shows; other classes may replace it through setVideoPath, while oldPath
     * keeps the first one.
     */
    private String videoPath = "";
    /** The video the screen was opened with; every filter starts from it. */
    private String oldPath = "";
    /**
     * Length in milliseconds from MediaUtil.getDuration, used for the bar and the total time.
     */
    private long videoLength;
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 23);
    private VideoFilterAdapter filterAdapter;
    /**
     * -1 means no filter is marked yet, which the guard in onItemClickCallback checks.
     */
    private int filterPosition = -1;

    public static Handler getHandler(VideoFilterActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoFilterActivity activity) {
        return activity.videoLength;
    }

    public static String getVideoPath(VideoFilterActivity activity) {
        return activity.videoPath;
    }

    public static void setVideoPath(VideoFilterActivity activity, String videoPath) {
        activity.videoPath = videoPath;
    }

    public static void startPlayback(VideoFilterActivity activity) {
        activity.startTime();
    }

    public static void stopPlayback(VideoFilterActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivFilterBack.setOnClickListener(new FinishClickListener(this, 13));
        mDataBinding.ivFilterSave.setOnClickListener(this);
        mDataBinding.startIv.setOnClickListener(this);

        List<VideoFilterItem> filters = new ArrayList<>();
        // Each item pairs a label with the ffmpeg -vf expression that the tap passes to the
        // command.
        filters.add(new VideoFilterItem(getString(R.string.video_filter_grey), "hue=s=0"));
        filters.add(new VideoFilterItem(getString(R.string.video_filter_negative), "negate"));
        filters.add(new VideoFilterItem(getString(R.string.video_filter_vintage), "curves=preset=vintage"));
        filters.add(new VideoFilterItem(getString(R.string.video_filter_blur), "boxblur=4"));
        filters.add(new VideoFilterItem(getString(R.string.video_filter_bright), "eq=brightness=0.2"));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filters);

        videoPath = getIntent().getStringExtra("videoPath");
        // Both paths are equal at the start.
        oldPath = videoPath;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (filterPosition >= 0) {
            filterAdapter.getItem(filterPosition).selected = false;
        }
        filterPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // The list comes back when VideoFilterResultRunnable has the result.
        mDataBinding.rvFilter.setEnabled(false);
        // Timer and player stop before the dialog so nothing updates while ffmpeg runs.
        stopTime();
        mDataBinding.videoView.pause();
        showDialog(getString(R.string.video_filtering));
        // The input is always oldPath, so filters do not stack; choosing grey and then negate
        // gives the negative of the first video, not of the grey one.
        String outPath = WorkPathUtil.generateVideoFilePath(oldPath);
        // The video is re-encoded as H.264 with yuv420p pixels while the audio stream is copied
        // unchanged; TaskHolder receives outPath to use on completion.
        EpEditor.execCmd("-i " + oldPath + " -vf " + filterAdapter.getItem(position).filter
                + " -c:v libx264 -pix_fmt yuv420p -c:a copy " + outPath, 0, new TaskHolder(this, outPath));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFilterSave) {
            // Save stays disabled so repeated taps do not queue more VideoFilterTask runs.
            mDataBinding.ivFilterSave.setEnabled(false);
            showDialog(getString(R.string.video_saving));
            new Handler().postDelayed(new VideoFilterTask(this), 1000);
        } else if (id == R.id.startIv) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.startIv.setImageResource(R.drawable.vestart);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.startIv.setImageResource(R.drawable.veend);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The bar's maximum is the length formatted with the video_format_ms pattern and parsed as
        // a whole number.
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.video_format_ms))));
        mDataBinding.tvCurrentTime.setText(R.string.player_start_time);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.video_format)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 2));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen, including the first after initView, restarts the video from 1
        // ms and plays it.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.startIv.setImageResource(R.drawable.veend);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the timer stops here; the player itself is left as it is.
        stopTime();
    }
}
