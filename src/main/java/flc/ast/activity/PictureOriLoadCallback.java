/*
 * Loads the pictures whose paths PictureOriActivity holds, turns each one by its rotation degree
 * and joins them one after another into a single bitmap. doBackground clears, and on memory
 * exhaustion sets, the activity's isPicTooLarge flag. accept reads that flag after emission, shows
 * any bitmap and stores the result, even null, as the activity's ori bitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureOriBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureOriLoadCallback implements RxUtil.Callback {

    public final PictureOriActivity activity;
    /**
     * false joins with horizontalPintu; true joins with pintu.
     */
    public final boolean mirror;

    public PictureOriLoadCallback(final PictureOriActivity activity, final boolean mirror) {
        this.activity = activity;
        this.mirror = mirror;
    }

    @Override
    public void accept(final Object objectResult) {
        Bitmap bitmap = (Bitmap) objectResult;
        PictureOriActivity activity = this.activity;
        activity.dismissDialog();
        if (activity.isPicTooLarge) {
            ToastUtils.showShort(R.string.pictures_too_large);
        }
        if (bitmap != null) {
            ((ActivityPictureOriBinding) activity.mDataBinding).imageView.setImage(ImageSource.bitmap(bitmap));
        }
        PictureOriActivity.setOriBitmap(activity, bitmap);
    }

    @Override
    public void doBackground(final ObservableEmitter tEmitter) {
        PictureOriActivity activity = this.activity;
        // The flag is cleared first so that a flag left by an earlier load does not trigger the
        // too-large toast.
        activity.isPicTooLarge = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile((String) PictureOriActivity.getListPath(activity).get(0));
            // Rotation is about the bitmap centre, using the degree ImageUtils reads for the same
            // path.
            bitmap = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree((String) PictureOriActivity.getListPath(activity).get(0)), bitmap.getWidth() / 2, bitmap.getHeight() / 2);

            int size = PictureOriActivity.getListPath(activity).size();
            // Joins accumulate in path order: three paths give join(join(p0, p1), p2), and a
            // single path skips the loop.
            for (int i = 1; i < size; i++) {
                Bitmap bitmap1 = BitmapFactory.decodeFile((String) PictureOriActivity.getListPath(activity).get(i));
                Bitmap tempBitmap = ImageUtils.rotate(bitmap1, ImageUtils.getRotateDegree((String) PictureOriActivity.getListPath(activity).get(i)), bitmap1.getWidth() / 2, bitmap1.getHeight() / 2);
                if (!mirror) {
                    bitmap = activity.horizontalPintu(bitmap, tempBitmap);
                } else {
                    bitmap = activity.pintu(bitmap, tempBitmap);
                }
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory stops the joins, and bitmap keeps the last value assigned
            // before the error.
            activity.isPicTooLarge = true;
        } catch (NullPointerException e) {
            // A picture that cannot be read decodes to null. bitmap keeps the last completed join.
        }

        tEmitter.onNext(bitmap);
    }
}
