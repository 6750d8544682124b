/*
 * Saves the joined bitmap held by PictureOriActivity to the album as PNG. The callback is started
 * through PictureOriSaveRunnable and reaches the activity through that runner.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureOriBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureOriSaveCallback implements RxUtil.Callback {

    public final PictureOriSaveRunnable runner;

    public PictureOriSaveCallback(final PictureOriSaveRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void accept(final Object objectResult) {
        PictureOriSaveRunnable runner = this.runner;
        runner.activity.dismissDialog();
        ((ActivityPictureOriBinding) runner.activity.mDataBinding).ivOriSave.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public void doBackground(final ObservableEmitter tEmitter) {
        PictureOriActivity activity = this.runner.activity;
        // With no bitmap nothing is saved, yet true is still emitted. accept therefore closes the
        // dialog, re-enables the save button and shows the success toast in both cases.
        if (PictureOriActivity.getOriBitmap(activity) != null) {
            Bitmap bitmap = PictureOriActivity.getOriBitmap(activity);
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        }
        tEmitter.onNext(true);
    }
}
