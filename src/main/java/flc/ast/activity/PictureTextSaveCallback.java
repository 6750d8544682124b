/*
 * Renders PictureTextActivity's content view, with whatever it currently shows, into a bitmap and
 * saves it to the album as PNG. accept ignores the emitted empty string, closes the dialog,
 * re-enables btShuiyinOk and shows the success toast. The activity is reached through the
 * PictureTextSaveRunnable that created this callback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureTextSaveCallback implements RxUtil.Callback {

    public final PictureTextSaveRunnable runner;

    public PictureTextSaveCallback(final PictureTextSaveRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void accept(final Object objectResult) {
        PictureTextSaveRunnable runner = this.runner;
        runner.activity.dismissDialog();
        ((ActivityPictureTextBinding) runner.activity.mDataBinding).btShuiyinOk.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        PictureTextActivity activity = this.runner.activity;
        Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityPictureTextBinding) activity.mDataBinding).contentView);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        emitter.onNext("");
    }
}
