/*
 * Copies ShotResultActivity's video from private to public storage with FileP2pUtil in
 * doBackground. accept then dismisses the dialog, re-enables ivShotSave and shows a success toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityShotResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ShotResultSaveCallback implements RxUtil.Callback {
    public final ShotResultSaveRunnable runner;

    public ShotResultSaveCallback(ShotResultSaveRunnable shotResultSaveRunnable) {
        this.runner = shotResultSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        // The activity comes from the runnable that created this callback.
        ShotResultSaveRunnable shotResultSaveRunnable = this.runner;
        // The emitted value is ignored. The dialog is dismissed and binding view ivShotSave re-enabled on
        // every completion.
        shotResultSaveRunnable.activity.dismissDialog();
        ((ActivityShotResultBinding) shotResultSaveRunnable.activity.mDataBinding).ivShotSave.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ShotResultActivity activity = this.runner.activity;
        // The path is read from the activity when the copy runs, so it is whatever getVideoPath
        // returns at that moment.
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, ShotResultActivity.getVideoPath(activity));
        // The copy's result is not checked; TRUE only marks completion.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
