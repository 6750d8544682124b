/*
 * Lets the user place decorative stickers over a picture that Glide loads from the "picturePath"
 * intent extra. initData fills a horizontal RecyclerView with ten sticker drawables, and each tap
 * decodes the chosen drawable and adds it to the sticker view. The ivPictureStickerDel button does
 * nothing while no sticker is placed; otherwise it hides the sticker helper tools and posts a
 * dispatched task after 500 ms. saveImage gives outside code a way into the private saveImg, which
 * shows a dialog and runs PictureStickerSaveRunnable one second later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.toast.DispatchTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityPictureStickerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PictureStickerActivity extends BaseAc<ActivityPictureStickerBinding> {

    private StickerAdapter stickerAdapter;
    /**
     * Drawable id of the last tapped sticker, written only in onItemClickCallback.
     */
    private int selectStickerIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_sticker;
    }

    @Override
    public void initData() {
        List<Integer> mStickerList = new ArrayList<>();
        mStickerList.add(R.drawable.sticker1);
        mStickerList.add(R.drawable.sticker2);
        mStickerList.add(R.drawable.sticker3);
        mStickerList.add(R.drawable.sticker4);
        mStickerList.add(R.drawable.sticker5);
        mStickerList.add(R.drawable.sticker6);
        mStickerList.add(R.drawable.sticker7);
        mStickerList.add(R.drawable.sticker8);
        mStickerList.add(R.drawable.sticker9);
        mStickerList.add(R.drawable.sticker10);

        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        // The list is handed over after the click listener is set; its items are drawable resource
        // ids, not bitmaps.
        stickerAdapter.setList(mStickerList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 5));
        mDataBinding.ivPictureStickerDel.setOnClickListener(this);
        mDataBinding.ivPictureNineBack.setOnClickListener(this);

        String picturePath = getIntent().getStringExtra("picturePath");

        Glide.with(this).load(picturePath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPictureNineBack) {
            finish();
        } else if (id == R.id.ivPictureStickerDel) {
            //判断贴图个数
            if (mDataBinding.stickerView.stickerMap == null ||
                    mDataBinding.stickerView.stickerMap.size() <= 0) {
                // Reached when the map is null or empty, so the button does nothing until at least
                // one sticker exists.
                return;
            }
            //将焦点置零
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            new Handler().postDelayed(new DispatchTask(this, 18), 500);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectStickerIcon = stickerAdapter.getItem(position);
        //获取到要贴图的bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectStickerIcon);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    public static void saveImage(PictureStickerActivity activity) {
        activity.saveImg();
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new PictureStickerSaveRunnable(this), 1000);
    }
}
