package listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.base.BaseNoModelActivity;

import videoedit.ExportListener;

/**
 * Takes the result of an edit for its screen. kind 15: the reversal of VideoUpendActivity, whose
 * reversed copy becomes the screen's video and plays; the two mode buttons work again afterwards.
 */
public final class EditListener implements ExportListener {

    public final int kind;
    public final BaseNoModelActivity<?> activity;

    public EditListener(BaseNoModelActivity<?> activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        activity.showDialog(activity.getString(R.string.video_saving) + progress + activity.getString(R.string.video_progress_suffix));
    }

    @Override
    public void onSuccess(String path) {
        activity.dismissDialog();
        if (kind == 15) {
            VideoUpendActivity upendActivity = (VideoUpendActivity) activity;
            ActivityVideoUpendBinding binding = (ActivityVideoUpendBinding) upendActivity.mDataBinding;
            // The save copies the screen's path, so the reversed file replaces it.
            VideoUpendActivity.setVideoPath(upendActivity, path);
            binding.ivUpend.setEnabled(true);
            binding.ivOriginal.setEnabled(true);
            binding.ivPlay.setImageResource(R.drawable.pause);
            binding.videoView.setVideoPath(path);
            binding.videoView.seekTo(1);
            binding.videoView.start();
            VideoUpendActivity.callStartTime(upendActivity);
        }
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        if (kind == 15) {
            ActivityVideoUpendBinding binding = (ActivityVideoUpendBinding) activity.mDataBinding;
            binding.ivUpend.setEnabled(true);
            binding.ivOriginal.setEnabled(true);
        }
        ToastUtils.showShort(R.string.video_error);
    }
}
