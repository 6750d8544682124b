/*
 * Shows the picture-tools page, where each of six buttons opens the picture picker and tells it
 * which editing screen to continue to. The choice travels through the static fields
 * SelPictureActivity.cls and SelPictureActivity.isMore, which gotoSelPicture writes before it
 * starts the picker.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.PictureCutActivity;
import flc.ast.activity.PictureDrawActivity;
import flc.ast.activity.PictureNineActivity;
import flc.ast.activity.PictureOriActivity;
import flc.ast.activity.PictureStickerActivity;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    /**
     * Both static fields are overwritten on every call, so the last button tapped decides the
     * target screen and flag.
     */
    private void gotoSelPicture(Class cls, boolean check) {
        SelPictureActivity.cls = cls;
        SelPictureActivity.isMore = check;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    /**
     * Registers this fragment as the click handler for the six buttons, and their clicks arrive in
     * onClickCallback.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        mDataBinding.diyCopy.setOnClickListener(this);
        mDataBinding.diySticker.setOnClickListener(this);
        mDataBinding.diyWatermark.setOnClickListener(this);
        mDataBinding.diyDraw.setOnClickListener(this);
        mDataBinding.diyOri.setOnClickListener(this);
        mDataBinding.diyNineVert.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only diyOri passes true for isMore, and the other five buttons pass false.
        switch (v.getId()) {
            case R.id.diyOri:
                gotoSelPicture(PictureOriActivity.class, true);
                break;
            case R.id.diySticker:
                gotoSelPicture(PictureStickerActivity.class, false);
                break;
            case R.id.diyDraw:
                gotoSelPicture(PictureDrawActivity.class, false);
                break;
            case R.id.diyWatermark:
                gotoSelPicture(PictureTextActivity.class, false);
                break;
            case R.id.diyCopy:
                gotoSelPicture(PictureCutActivity.class, false);
                break;
            case R.id.diyNineVert:
                gotoSelPicture(PictureNineActivity.class, false);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
