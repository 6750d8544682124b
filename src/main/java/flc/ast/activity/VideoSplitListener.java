/*
 * Receives export events for the split screen. Failure restores the save button and shows an error
 * toast, progress updates the dialog text, and success passes the exported path to a
 * VideoSplitSaveCallback for copying.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoSplitBinding;

import stark.common.basic.utils.RxUtil;

public final class VideoSplitListener implements videoedit.ExportListener {
    public final VideoSplitActivity activity;

    public VideoSplitListener(VideoSplitActivity videoSplitActivity) {
        this.activity = videoSplitActivity;
    }

    @Override // videoedit.ExportListener
    public void onFailure() {
        this.activity.dismissDialog();
        ((ActivityVideoSplitBinding) this.activity.mDataBinding).save.setEnabled(true);
        ToastUtils.showShort(R.string.join_failed);
    }

    @Override // videoedit.ExportListener
    public void onProgress(int progress) {
        VideoSplitActivity videoSplitActivity = this.activity;
        // The text is built as the saving label, then the number, then the suffix, so progress 75
        // puts 75 between the two resource strings.
        videoSplitActivity.showDialog(videoSplitActivity.getString(R.string.video_saving) + progress + videoSplitActivity.getString(R.string.video_progress_suffix));
    }

    @Override // videoedit.ExportListener
    public void onSuccess(String str) {
        RxUtil.create(new VideoSplitSaveCallback(this, str));
    }
}
