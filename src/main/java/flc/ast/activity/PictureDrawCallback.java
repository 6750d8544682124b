/*
 * Merges the strokes from PictureDrawActivity's paint view into the picture and saves the merged
 * image to the album as PNG. doBackground draws the paint layer onto a mutable copy of the picture
 * bitmap and emits true. accept closes the dialog, re-enables the save button and shows the
 * success toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import util.FloatMatrix;

public final class PictureDrawCallback implements RxUtil.Callback {

    public final PictureDrawActivity activity;

    public PictureDrawCallback(final PictureDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object objectResult) {
        PictureDrawActivity activity = this.activity;
        activity.dismissDialog();
        ((ActivityPictureDrawBinding) activity.mDataBinding).saveView.setEnabled(true);
        ToastUtils.showShort(R.string.save_succ);
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        PictureDrawActivity activity = this.activity;
        Matrix currImageMatrix = ((ActivityPictureDrawBinding) activity.mDataBinding).imageView.getImageViewMatrix();

        Bitmap bitmap = Bitmap.createBitmap(PictureDrawActivity.getImgBitmap(activity));
        // Canvas can only draw into a mutable bitmap, hence the ARGB_8888 copy that receives the
        // strokes.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] f = new float[9];
        currImageMatrix.getValues(f);
        FloatMatrix matrixData = new FloatMatrix(f).inverse();
        Matrix matrixStandard = new Matrix();
        matrixStandard.setValues(matrixData.getValues());
        float[] matrixF = new float[9];
        matrixStandard.getValues(matrixF);
        // Only the translation, truncated to whole pixels, and the two scale factors of the
        // inverted matrix are used; skew and perspective values are not applied.
        int transX = (int) matrixF[Matrix.MTRANS_X];
        int transY = (int) matrixF[Matrix.MTRANS_Y];
        float scaleX = matrixF[Matrix.MSCALE_X];
        float scaleY = matrixF[Matrix.MSCALE_Y];
        canvas.save();
        canvas.translate(transX, transY);
        // Translate then scale puts a paint-layer point p at trans + scale·p. With scale 0.5 and
        // trans -50, a stroke at view x 300 lands at bitmap x 100.
        canvas.scale(scaleX, scaleY);
        // With no paint bitmap, the unchanged copy is saved.
        if (((ActivityPictureDrawBinding) activity.mDataBinding).paintView.getPaintBit() != null) {
            canvas.drawBitmap(((ActivityPictureDrawBinding) activity.mDataBinding).paintView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();

        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);

        emitter.onNext(true);
    }
}
