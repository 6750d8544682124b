/*
 * Adds a text overlay in a chosen colour to a picture that Glide loads from the "picturePath"
 * intent extra. A horizontal list of eight hex colours starts with white selected, and the text
 * sticker view gets that colour right away so it matches the highlighted item. Preview copies the
 * edit text into the sticker view and makes it visible; confirm hides the sticker's help box,
 * disables its own button and posts a dispatched task after 500 ms. Both reject empty text with a
 * toast. saveImage exposes the private saveImg, which shows a dialog and runs
 * PictureTextSaveRunnable one second later.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.toast.DispatchTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPictureTextBinding;
import bean.ColorItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PictureTextActivity extends BaseAc<ActivityPictureTextBinding> {

    private ColorAdapter colorAdapter;
    /**
     * Index of the highlighted colour; starts at 0 to match the only item created with selected =
     * true.
     */
    private int oldPosition = 0;
    private String showText;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_text;
    }

    @Override
    public void initData() {
        List<ColorItem> colorItemList = new ArrayList<>();
        colorItemList.add(new ColorItem("#FFFFFF", true));
        colorItemList.add(new ColorItem("#333333", false));
        colorItemList.add(new ColorItem("#FEA3A3", false));
        colorItemList.add(new ColorItem("#FFA362", false));
        colorItemList.add(new ColorItem("#FDF681", false));
        colorItemList.add(new ColorItem("#B8FA67", false));
        colorItemList.add(new ColorItem("#3FD162", false));
        colorItemList.add(new ColorItem("#58E3B5", false));

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorItemList);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorItemList.get(0).color));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.btShuiyinOk.setOnClickListener(this);
        mDataBinding.ivPictureNineBack.setOnClickListener(this);
        mDataBinding.btShuiyinPreview.setOnClickListener(this);

        String picturePath = getIntent().getStringExtra("picturePath");

        Glide.with(this).load(picturePath).into(mDataBinding.ivImage);
    }

    /**
     * Resource ids used as case labels must be compile-time constants; the annotation silences the
     * lint warning about that.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPictureNineBack:
                finish();
                break;
            case R.id.bt_shuiyin_preview:
                showText = mDataBinding.etText.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so text made only of
                // spaces passes and is shown.
                if (TextUtils.isEmpty(showText)) {
                    ToastUtils.showShort(R.string.text_empty_tip);
                } else {
                    mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                    mDataBinding.textStickerView.setText(showText);
                }
                break;
            case R.id.bt_shuiyin_ok:
                showText = mDataBinding.etText.getText().toString();
                if (TextUtils.isEmpty(showText)) {
                    ToastUtils.showShort(R.string.text_empty_tip);
                } else {
                    mDataBinding.textStickerView.setShowHelpBox(false);
                    // Disabled before the delayed task so further taps cannot queue another one;
                    // the preview branch leaves its button enabled.
                    mDataBinding.btShuiyinOk.setEnabled(false);
                    new Handler().postDelayed(new DispatchTask(this, 19), 500);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old item first keeps exactly one selected; e.g. tapping position 3 clears
        // item 0, marks item 3 and applies #FFA362, while tapping the current item clears and
        // re-marks it, leaving it selected.
        colorAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        // A whole-list refresh, so both the old and the new item redraw.
        colorAdapter.notifyDataSetChanged();
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    public static void saveImage(PictureTextActivity activity) {
        activity.saveImg();
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new PictureTextSaveRunnable(this), 1000);
    }
}
