/*
 * Renders PictureStickerActivity's content view into a bitmap and saves it to the album as PNG.
 * accept then closes the dialog, re-enables the ivPictureStickerDel view and shows the success
 * toast. The callback reaches the activity through the PictureStickerSaveRunnable that created it,
 * and accept ignores the empty string that is emitted.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureStickerSaveCallback implements RxUtil.Callback {

    public final PictureStickerSaveRunnable runner;

    public PictureStickerSaveCallback(final PictureStickerSaveRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void accept(final Object objectResult) {
        PictureStickerSaveRunnable runner = this.runner;
        runner.activity.dismissDialog();
        ((ActivityPictureStickerBinding) runner.activity.mDataBinding).ivPictureStickerDel.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        PictureStickerActivity activity = this.runner.activity;
        Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityPictureStickerBinding) activity.mDataBinding).contentView);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        emitter.onNext("");
    }
}
