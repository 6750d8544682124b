/*
 * Shows one picture, taken from the "picturePath" intent extra, fit to the screen with zooming
 * turned off, and saves a result built from it. The decoded bitmap and a list of PictureSplit
 * pieces live in instance fields that static helpers expose, so objects this activity creates can
 * read the bitmap and read or replace the list. Saving disables its button, shows a progress
 * dialog and hands the work to PictureNineCallback through RxUtil.create.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import app.toast.DispatchTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureNineBinding;
import zoom.DisplayType;
import split.PictureSplit;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureNineActivity extends BaseAc<ActivityPictureNineBinding> {

    private Bitmap mImgBitmap;
    /**
     * Starts empty and can be swapped wholesale through setPictureSplitList, so a reference
     * fetched earlier may no longer be the activity's current list.
     */
    private List<PictureSplit> pictureSplitList = new ArrayList<>();

    public static Bitmap getImgBitmap(PictureNineActivity activity) {
        return activity.mImgBitmap;
    }

    public static List getPictureSplitList(PictureNineActivity activity) {
        return activity.pictureSplitList;
    }

    public static void setPictureSplitList(PictureNineActivity activity, List pictureSplitList) {
        activity.pictureSplitList = pictureSplitList;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_nine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 3));
        mDataBinding.ivPictureNineSave.setOnClickListener(this);
        mDataBinding.ivPictureNineBack.setOnClickListener(this);
        // setImg works on the binding views, so it runs last, after the click listeners are in
        // place.
        setImg();
    }

    private void setImg() {
        String picturePath = getIntent().getStringExtra("picturePath");
        // When StringUtils.isSpace(picturePath) is true the bitmap stays null and the null is still
        // handed to imageView.
        mImgBitmap = StringUtils.isSpace(picturePath) ? null : BitmapFactory.decodeFile(picturePath);
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // Posted to the view's queue so the task runs after this setup and after imageView is
        // attached, not inside initView.
        mDataBinding.imageView.post(new DispatchTask(this, 17));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPictureNineBack) {
            finish();
        } else if (id == R.id.ivPictureNineSave) {
            // Disabled before saving starts so repeated taps cannot launch a second save; nothing
            // in this class turns it back on.
            mDataBinding.ivPictureNineSave.setEnabled(false);
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new PictureNineCallback(this));
    }
}
