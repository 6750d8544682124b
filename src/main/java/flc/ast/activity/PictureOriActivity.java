/*
 * Joins several pictures, given as paths in the "picPathList" intent extra, into one image and
 * saves it. Loading runs through PictureOriLoadCallback with a mode flag: initData starts it with
 * true, and the mode button flips isOri, swaps the button icon and reloads with the new value.
 * pintu stacks two bitmaps top to bottom and horizontalPintu places them side by side; each caps
 * the first image at 1024 pixels along the join axis and scales the second to match it. Save waits
 * one second on a Handler before running PictureOriSaveRunnable.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureOriBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureOriActivity extends BaseAc<ActivityPictureOriBinding> {

    private List<String> listPath = new ArrayList<>();

    private Bitmap OriBitmap;

    /**
     * Current join mode; this value is what doPinTu receives on each toggle.
     */
    private boolean isOri = false;

    public static List<String> getListPath(PictureOriActivity activity) {
        return activity.listPath;
    }

    public static Bitmap getOriBitmap(PictureOriActivity activity) {
        return activity.OriBitmap;
    }

    public static void setOriBitmap(PictureOriActivity activity, Bitmap bitmap) {
        activity.OriBitmap = bitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_ori;
    }

    @Override
    public void initData() {
        isOri = true;
        doPinTu(true);
    }

    protected boolean isPicTooLarge = false;

    public void doPinTu(boolean isOriPinTu) {
        showDialog(getString(R.string.picture_join_loading));
        RxUtil.create(new PictureOriLoadCallback(this, isOriPinTu));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.ivOriSave.setOnClickListener(this);
        mDataBinding.ivOriChangeMode.setOnClickListener(this);
        // Unchecked cast of the serialized extra; when the extra is missing this yields null and
        // replaces the initial empty list.
        listPath = (List<String>) getIntent().getSerializableExtra("picPathList");
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivOriChangeMode) {
            if (isOri) {
                isOri = false;
                mDataBinding.ivOriChangeMode.setImageResource(R.drawable.ic_join_horizontal);
            } else {
                isOri = true;
                mDataBinding.ivOriChangeMode.setImageResource(R.drawable.ic_join_vertical);
            }
            // Every toggle calls doPinTu, which shows the loading dialog again and starts a new
            // load with the flipped flag.
            doPinTu(isOri);
        } else if (id == R.id.ivOriSave) {
            mDataBinding.ivOriSave.setEnabled(false);
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new PictureOriSaveRunnable(this), 1000);
    }

    //竖向拼接两张图片，第二张按第一张的宽度缩放
    Bitmap pintu(Bitmap bm0, Bitmap bm1) {
        int width0 = bm0.getWidth();
        int width1 = bm1.getWidth();

        Bitmap bm0Out;
        // Only the first bitmap is capped: a 2048x1536 input becomes 1024x768 (1536*1024/2048),
        // and width0 then holds the capped width used for the output.
        if (width0 > 1024) {
            bm0Out = ImageUtils.scale(bm0, 1024, bm0.getHeight() * 1024 / bm0.getWidth());
            width0 = 1024;
        } else {
            bm0Out = bm0;
        }

        Bitmap bmResult;
        // The second bitmap is rescaled to the first one's width, keeping its aspect ratio with
        // integer division; e.g. 800x600 against width 1024 gives height 600*1024/800 = 768, so
        // with the capped 1024x768 above the result is 1024x1536.
        if (width1 != width0) {
            int height1 = bm1.getHeight();

            height1 = height1 * width0 / width1;

            width1 = width0;

            int height0 = bm0Out.getHeight();

            bmResult = Bitmap.createBitmap(width0, height0 + height1, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmResult);
            Bitmap bm1Out = ImageUtils.scale(bm1, width1, height1);
            canvas.drawBitmap(bm0Out, 0, 0, null);
            // The second image starts at y = height of the possibly scaled first one, so the two
            // do not overlap.
            canvas.drawBitmap(bm1Out, 0, bm0Out.getHeight(), null);
        } else {
            // Equal widths need no scaling, so bm1 is drawn unchanged.
            int height0 = bm0Out.getHeight();

            int height1 = bm1.getHeight();

            bmResult = Bitmap.createBitmap(width0, height0 + height1, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmResult);
            canvas.drawBitmap(bm0Out, 0, 0, null);
            canvas.drawBitmap(bm1, 0, bm0Out.getHeight(), null);
        }

        return bmResult;
    }

    //横向拼接两张图片，第二张按第一张的高度缩放
    Bitmap horizontalPintu(Bitmap bm0, Bitmap bm1) {
        int height0 = bm0.getHeight();

        Bitmap bm0Out;
        // Same as pintu on the other axis: a 1000x2048 input is capped to 500x1024.
        if (height0 > 1024) {
            bm0Out = ImageUtils.scale(bm0, bm0.getWidth() * 1024 / bm0.getHeight(), 1024);
            height0 = 1024;
        } else {
            bm0Out = bm0;
        }

        Bitmap bmResult;
        if (bm1.getHeight() != height0) {
            int width1 = bm1.getWidth();

            // Width follows the height ratio: a 600x800 second image against height 1024 becomes
            // 768x1024, giving a 1268x1024 result next to the capped 500x1024 first image.
            width1 = width1 * height0 / bm1.getHeight();

            int height1 = height0;

            int width0 = bm0Out.getWidth();

            bmResult = Bitmap.createBitmap(width0 + width1, height0, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmResult);
            Bitmap bm1Out = ImageUtils.scale(bm1, width1, height1);
            canvas.drawBitmap(bm0Out, 0, 0, null);
            // Drawn at x = width of the first image, directly to its right.
            canvas.drawBitmap(bm1Out, bm0Out.getWidth(), 0, null);
        } else {
            int width0 = bm0Out.getWidth();

            int width1 = bm1.getWidth();

            bmResult = Bitmap.createBitmap(width0 + width1, height0, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmResult);
            canvas.drawBitmap(bm0Out, 0, 0, null);
            canvas.drawBitmap(bm1, bm0Out.getWidth(), 0, null);
        }
        return bmResult;
    }
}
