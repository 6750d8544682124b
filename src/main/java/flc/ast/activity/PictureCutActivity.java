/*
 * Shows a picture named by the intent's picturePath extra and saves the result when tv_save is
 * clicked. initView wires the back and save buttons and decodes the image; saving disables the
 * button, shows a dialog and hands the work to PictureCutCallback through RxUtil.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import app.toast.DispatchTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureCutBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import zoom.DisplayType;

public class PictureCutActivity extends BaseAc<ActivityPictureCutBinding> {

    /**
     * Decoded once in setImg; null when the path is blank or the file cannot be decoded, and
     * exposed to other classes through getImgBitmap.
     */
    private Bitmap mImgBitmap;

    public static Bitmap getImgBitmap(PictureCutActivity activity) {
        return activity.mImgBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The 1 is the type code FinishClickListener receives; the sibling screens pass 0 and 2.
        mDataBinding.ivCutBack.setOnClickListener(new FinishClickListener(this, 1));
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.ivPictureNineBack.setOnClickListener(this);

        setImg();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPictureNineBack:
                finish();
                break;
            case R.id.tv_save:
                // Disabled before saving so repeated taps cannot start parallel saves; nothing in
                // this class turns it back on.
                mDataBinding.saveView.setEnabled(false);
                savePicture();
                break;
            default:
                break;
        }
    }

    private void savePicture() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new PictureCutCallback(this));
    }

    private void setImg() {
        String fileName = getIntent().getStringExtra("picturePath");
        // When StringUtils.isSpace(fileName) is true, the file is not decoded and the view gets a
        // null bitmap.
        mImgBitmap = StringUtils.isSpace(fileName) ? null : BitmapFactory.decodeFile(fileName);
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // Posted so the task runs after imageView has been laid out.
        mDataBinding.imageView.post(new DispatchTask(this, 16));
    }
}
