/*
 * Applies a filter task's outcome to VideoFilterActivity, with the branch chosen by kind. On
 * success, the output path in the holder replaces the activity's video path, and the new video is
 * loaded into the video view and played. On failure, the dialog is dismissed and an error toast is
 * shown.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoFilterBinding;

import task.TaskHolder;

/**
 * Posts the outcome of a filter task back to VideoFilterActivity. Both branches re-enable the
 * filter list rvFilter, so the control comes back after either success or failure.
 */
public final class VideoFilterResultRunnable implements Runnable {
    // 0 handles a finished filter task, anything else a failed one
    public final int kind;
    /**
     * holder.activity must be a VideoFilterActivity, and for kind 0 holder.data must be the output
     * path as a String, or the casts throw ClassCastException.
     */
    public final TaskHolder holder;

    public VideoFilterResultRunnable(TaskHolder taskHolder, int i) {
        this.kind = i;
        this.holder = taskHolder;
    }

    @Override
    public final void run() {
        // Negative values also fall through to the failure branch.
        switch (this.kind) {
            case 0:
                TaskHolder taskHolder = this.holder;
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) taskHolder.activity;
                videoFilterActivity.dismissDialog();
                // The path is stored first because the following lines read it back through
                // getVideoPath to load the video view.
                VideoFilterActivity.setVideoPath(videoFilterActivity, (String) taskHolder.data);
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).startIv.setImageResource(R.drawable.veend);
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).videoView.setVideoPath(VideoFilterActivity.getVideoPath(videoFilterActivity));
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).videoView.start();
                VideoFilterActivity.startPlayback(videoFilterActivity);
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).rvFilter.setEnabled(true);
                return;
            default:
                TaskHolder taskHolder2 = this.holder;
                ((VideoFilterActivity) taskHolder2.activity).dismissDialog();
                ((ActivityVideoFilterBinding) ((VideoFilterActivity) taskHolder2.activity).mDataBinding).rvFilter.setEnabled(true);
                ToastUtils.showShort(R.string.video_error);
                return;
        }
    }
}
