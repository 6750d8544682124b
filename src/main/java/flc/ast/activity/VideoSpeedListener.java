/*
 * Receives export events for the speed screen. Failure restores the save button and shows an error
 * toast, progress updates the dialog text, and success passes the exported path to a
 * VideoSpeedSaveCallback for copying.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.utils.RxUtil;

public final class VideoSpeedListener implements videoedit.ExportListener {
    public final VideoSpeedActivity activity;

    public VideoSpeedListener(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override // videoedit.ExportListener
    public void onFailure() {
        this.activity.dismissDialog();
        ((ActivityVideoSpeedBinding) this.activity.mDataBinding).save.setEnabled(true);
        ToastUtils.showShort(R.string.export_failed);
    }

    @Override // videoedit.ExportListener
    public void onProgress(int progress) {
        VideoSpeedActivity videoSpeedActivity = this.activity;
        // The text is built as the saving label, then the number, then the suffix, so progress 40
        // puts 40 between the two resource strings.
        videoSpeedActivity.showDialog(videoSpeedActivity.getString(R.string.video_saving) + progress + videoSpeedActivity.getString(R.string.video_progress_suffix));
    }

    @Override // videoedit.ExportListener
    public void onSuccess(String str) {
        RxUtil.create(new VideoSpeedSaveCallback(this, str));
    }
}
