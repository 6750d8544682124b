/*
 * Copies VideoFilterActivity's current video from private to public storage with FileP2pUtil. It
 * then dismisses the dialog, re-enables ivFilterSave and shows a success toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveCallback implements RxUtil.Callback {
    public final VideoFilterTask runner;

    public VideoFilterSaveCallback(VideoFilterTask videoFilterTask) {
        this.runner = videoFilterTask;
    }

    @Override
    public final void accept(Object obj) {
        VideoFilterTask videoFilterTask = this.runner;
        videoFilterTask.activity.dismissDialog();
        ((ActivityVideoFilterBinding) videoFilterTask.activity.mDataBinding).ivFilterSave.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFilterActivity videoFilterActivity = this.runner.activity;
        // The path is read when the copy runs, so a save after a filter uses whatever path the
        // activity holds then, including one set by VideoFilterResultRunnable.
        FileP2pUtil.copyPrivateVideoToPublic(videoFilterActivity.mContext, VideoFilterActivity.getVideoPath(videoFilterActivity));
        // The copy's result is not checked; TRUE only marks completion.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
