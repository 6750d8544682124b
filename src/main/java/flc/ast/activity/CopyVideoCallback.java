/*
 * Copies the video from VideoUpendActivity.getVideoPath into public storage through FileP2pUtil,
 * then restores the screen. RxUtil drives the two methods: doBackground does the copy and emits
 * TRUE, and accept then closes the dialog, re-enables btnSave and shows the save-success toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoUpendBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyVideoCallback implements RxUtil.Callback {

    public final CopyVideoTask task;

    public CopyVideoCallback(CopyVideoTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object response) {
        CopyVideoTask copyVideoTask = task;
        copyVideoTask.activity.dismissDialog();
        ((ActivityVideoUpendBinding) copyVideoTask.activity.mDataBinding).btnSave.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public final void doBackground(
            ObservableEmitter observableemitter) {
        VideoUpendActivity videoupendactivity = task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(videoupendactivity.mContext, VideoUpendActivity.getVideoPath(videoupendactivity));
        // The emitted value is what triggers accept; accept never reads its content.
        observableemitter.onNext(Boolean.TRUE);
    }
}
