/*
 * Crops the picture in PictureNineActivity to its crop rectangle, cuts the result into a
 * three-by-three grid and saves each tile to the album as PNG. doBackground performs the crop in
 * bitmap pixels and emits the cropped bitmap. accept splits that bitmap, hands the tile list to
 * the activity through setPictureSplitList and saves the tiles. It then closes the dialog and
 * re-enables the save button.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureNineBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import model.PictureSplitItem;

import stark.common.basic.utils.RxUtil;

import util.FloatMatrix;

public final class PictureNineCallback implements RxUtil.Callback {

    public final PictureNineActivity activity;

    public PictureNineCallback(final PictureNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object objectResult) {
        Bitmap tBitmap = (Bitmap) objectResult;
        // A null result skips all of this and leaves the dialog and the save button as they are.
        if (tBitmap != null) {
            ArrayList<PictureSplitItem> tPictureSplitList = new ArrayList<>(9);
            int width = tBitmap.getWidth();
            int height = tBitmap.getHeight();
            // Integer division drops leftover pixels: a 1000×700 crop gives 333×233 tiles, so the
            // last pixel column and row fall in no tile.
            int subWidth = width / 3;
            int subHeight = height / 3;

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    PictureSplitItem bean = new PictureSplitItem();
                    bean.bitmap = null;
                    // Tiles are numbered row by row, so row 1, column 2 gets index 5 and starts at
                    // x 2·subWidth, y subHeight.
                    bean.index = i * 3 + j;
                    bean.bitmap = Bitmap.createBitmap(tBitmap, subWidth * j, subHeight * i, subWidth, subHeight);
                    tPictureSplitList.add(bean);
                }
            }

            PictureNineActivity activity = this.activity;
            PictureNineActivity.setPictureSplitList(activity, tPictureSplitList);
            for (PictureSplitItem bean : (List<PictureSplitItem>) PictureNineActivity.getPictureSplitList(activity)) {
                Bitmap bp = bean.bitmap;
                ImageUtils.save2Album(bp, Bitmap.CompressFormat.PNG);
            }

            activity.dismissDialog();
            ((ActivityPictureNineBinding) activity.mDataBinding).ivPictureNineSave.setEnabled(true);
            ToastUtils.showShort(R.string.save_succ);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        PictureNineActivity activity = this.activity;
        RectF cropRect = ((ActivityPictureNineBinding) activity.mDataBinding).cropView.getCropRect();

        Matrix currImageMatrix = ((ActivityPictureNineBinding) activity.mDataBinding).imageView.getImageViewMatrix();
        float[] f = new float[9];
        currImageMatrix.getValues(f);
        FloatMatrix matrixData = new FloatMatrix(f).inverse();
        Matrix matrixStandard = new Matrix();
        matrixStandard.setValues(matrixData.getValues());
        // This is the same inverse mapping as the crop screen: the crop rectangle goes from view
        // coordinates into bitmap pixels before the int-truncated cut. Nothing is saved here.
        Matrix matrixInvert = matrixStandard;

        // invert 之后映射
        matrixInvert.mapRect(cropRect);

        Bitmap bitmap = Bitmap.createBitmap(
            PictureNineActivity.getImgBitmap(activity),
            (int) cropRect.left,
            (int) cropRect.top,
            (int) cropRect.width(),
            (int) cropRect.height()
        );
        emitter.onNext(bitmap);
    }
}
