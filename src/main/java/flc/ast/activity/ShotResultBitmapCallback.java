/*
 * Saves ShotResultActivity's static resultImg to the photo album as PNG. accept then dismisses the
 * activity's dialog, re-enables the save button and shows a success toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityShotResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ShotResultBitmapCallback implements RxUtil.Callback {
    /**
     * Reaches the ShotResultActivity through this runnable's activity field.
     */
    public final ShotResultBitmapRunnable runner;

    public ShotResultBitmapCallback(ShotResultBitmapRunnable shotResultBitmapRunnable) {
        this.runner = shotResultBitmapRunnable;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored. Only the dialog and binding view ivShotSave are touched.
        ShotResultBitmapRunnable shotResultBitmapRunnable = this.runner;
        shotResultBitmapRunnable.activity.dismissDialog();
        ((ActivityShotResultBinding) shotResultBitmapRunnable.activity.mDataBinding).ivShotSave.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Reads the static field at the moment this runs, so resultImg must already hold the image
        // to save.
        Bitmap bitmap = ShotResultActivity.resultImg;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // The empty string only signals completion; save2Album's result is not passed on.
        observableEmitter.onNext("");
    }
}
