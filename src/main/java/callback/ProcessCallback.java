package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileP2pUtil;

import videoedit.ExportListener;

/**
 * Takes the result of a VideoManager edit for its screen. kind says which: 13 the cut of
 * VideoCutActivity (the cut file is saved to public storage), 14 the rotation of
 * VideoRotateActivity (the rotated file becomes the screen's video and plays).
 */
public final class ProcessCallback implements ExportListener {

    public final int kind;
    public final BaseNoModelActivity<?> activity;

    public ProcessCallback(BaseNoModelActivity<?> activity, int kind) {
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
        switch (kind) {
            case 13: {
                VideoCutActivity cutActivity = (VideoCutActivity) activity;
                FileP2pUtil.copyPrivateVideoToPublic(cutActivity.mContext, path);
                ((ActivityVideoCutBinding) cutActivity.mDataBinding).saveTv.setEnabled(true);
                ToastUtils.showShort(R.string.save_succ);
                break;
            }
            case 14: {
                VideoRotateActivity rotateActivity = (VideoRotateActivity) activity;
                ActivityVideoRotateBinding binding = (ActivityVideoRotateBinding) rotateActivity.mDataBinding;
                // The saved copy is taken from the screen's path, so the rotated file replaces it.
                VideoRotateActivity.setVideoPath(rotateActivity, path);
                binding.videoView.setVideoPath(path);
                binding.videoView.seekTo(1);
                binding.startIv.setImageResource(R.drawable.pause);
                binding.videoView.start();
                VideoRotateActivity.startTimeOf(rotateActivity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        if (kind == 13) {
            ((ActivityVideoCutBinding) activity.mDataBinding).saveTv.setEnabled(true);
        }
        ToastUtils.showShort(R.string.video_error);
    }
}
