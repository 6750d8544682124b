/*
 * Saves the rotate screen's video in two steps. doBackground copies the activity's private video
 * file to public storage and emits TRUE, and accept then restores the screen.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoRotateCallback implements RxUtil.Callback<Boolean> {
    public final VideoRotateTask task;

    public VideoRotateCallback(VideoRotateTask videoRotateTask) {
        this.task = videoRotateTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<Boolean> observableEmitter) {
        VideoRotateActivity videoRotateActivity = this.task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(videoRotateActivity.mContext, VideoRotateActivity.getVideoPath(videoRotateActivity));
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Boolean bool) {
        // The emitted flag is not read. Closing the dialog and re-enabling save returns the screen
        // to its idle state before the success toast appears.
        this.task.activity.dismissDialog();
        ((ActivityVideoRotateBinding) this.task.activity.mDataBinding).save.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }
}
