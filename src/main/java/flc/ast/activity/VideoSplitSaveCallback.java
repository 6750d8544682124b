/*
 * Finishes a split export. doBackground copies the exported file to a newly generated path under
 * /myVideo and emits that path, and accept receives it to restore the screen and publish the copy.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSplitSaveCallback implements RxUtil.Callback<String> {
    public final VideoSplitListener listener;
    public final String videoOutputPath;

    public VideoSplitSaveCallback(VideoSplitListener videoSplitListener, String str) {
        this.listener = videoSplitListener;
        this.videoOutputPath = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<String> observableEmitter) {
        String copyTo = FileUtil.generateFilePath("/myVideo", this.listener.activity.getString(R.string.video_suffix));
        FileUtils.copy(this.videoOutputPath, copyTo);
        // Emitting the new path is how accept receives it as its argument.
        observableEmitter.onNext(copyTo);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(String str) {
        this.listener.activity.dismissDialog();
        ((ActivityVideoSplitBinding) this.listener.activity.mDataBinding).save.setEnabled(true);
        // The /myVideo copy made in doBackground, not the raw export output, is what goes to
        // public storage, and this happens after the dialog closes and save is re-enabled.
        FileP2pUtil.copyPrivateVideoToPublic(this.listener.activity.mContext, str);
        ToastUtils.showShort(R.string.save_succ);
    }
}
