/*
 * Crops the picture in PictureCutActivity to its crop view's rectangle and saves the result to the
 * album as PNG. doBackground converts the rectangle from view coordinates to bitmap pixels, cuts
 * the bitmap and emits an empty string. accept ignores that value, closes the dialog, re-enables
 * the save button and shows the success toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import util.FloatMatrix;

public final class PictureCutCallback implements RxUtil.Callback {

    public final PictureCutActivity activity;

    public PictureCutCallback(final PictureCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object objectResult) {
        PictureCutActivity activity = this.activity;
        activity.dismissDialog();
        ((ActivityPictureCutBinding) activity.mDataBinding).saveView.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        PictureCutActivity activity = this.activity;
        RectF cropRect = ((ActivityPictureCutBinding) activity.mDataBinding).cropView.getCropRect();

        Matrix currImageMatrix = ((ActivityPictureCutBinding) activity.mDataBinding).imageView.getImageViewMatrix();
        float[] f = new float[9];
        currImageMatrix.getValues(f);
        // The view matrix's nine values go through FloatMatrix.inverse() and back into an android
        // Matrix. When that matrix undoes a view that scales by 2 and shifts by (100, 50), a crop
        // of (300, 250)–(500, 450) maps to bitmap pixels (100, 100)–(200, 200).
        FloatMatrix matrixData = new FloatMatrix(f).inverse();
        Matrix matrixStandard = new Matrix();
        matrixStandard.setValues(matrixData.getValues());
        Matrix matrixInvert = matrixStandard;

        // invert 之后映射
        matrixInvert.mapRect(cropRect);

        // Float edges are truncated, so a left of 100.7 and a width of 99.6 crop from x 100 with
        // width 99.
        Bitmap bitmap = Bitmap.createBitmap(
            PictureCutActivity.getImgBitmap(activity),
            (int) cropRect.left,
            (int) cropRect.top,
            (int) cropRect.width(),
            (int) cropRect.height()
        );

        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);

        emitter.onNext("");
    }
}
