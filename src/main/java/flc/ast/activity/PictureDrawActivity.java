/*
 * Lets the user paint over a picture from the picturePath extra using an eight-colour palette, an
 * eraser toggle and a width slider, then save it. initView decodes the image and calls setPaint,
 * which rebuilds the palette adapter and sets up the slider; initData builds the same palette, so
 * whichever runs last owns colorAdapter. Palette clicks and the eraser button change paintView
 * directly, and saving runs PictureDrawCallback through RxUtil.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ColorItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPictureDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import zoom.DisplayType;

public class PictureDrawActivity extends BaseAc<ActivityPictureDrawBinding> {

    /**
     * Replaced each time initData or setPaint runs; onItemClickCallback uses whichever was built
     * last.
     */
    private ColorAdapter colorAdapter;

    private Bitmap mImgBitmap;

    public static Bitmap getImgBitmap(PictureDrawActivity activity) {
        return activity.mImgBitmap;
    }

    /**
     * This static get/set pair gives other classes access to paintWidth; setting it does not by
     * itself resize the brush in paintView.
     */
    public static int getPaintWidth(PictureDrawActivity activity) {
        return activity.paintWidth;
    }

    /**
     * Lets the single button toggle eraser mode; setPaint resets it to false along with the
     * adapter.
     */
    private boolean isEraser = false;
    /**
     * Index flagged selected in colorAdapter; starts at 0 because the white entry is created with
     * selected true.
     */
    private int oldPosition = 0;
    /**
     * Its 20 matches the 20.0f given to paintView, and the slider set up in setPaint runs from 0
     * to 100.
     */
    private int paintWidth = 20;

    public static void setPaintWidth(PictureDrawActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_draw;
    }

    @Override
    public void initData() {
        List<ColorItem> colorItems = new ArrayList<>();
        colorItems.add(new ColorItem("#FFFFFF", true));
        colorItems.add(new ColorItem("#333333", false));
        colorItems.add(new ColorItem("#FEA3A3", false));
        colorItems.add(new ColorItem("#FFA362", false));
        colorItems.add(new ColorItem("#FDF681", false));
        colorItems.add(new ColorItem("#B8FA67", false));
        colorItems.add(new ColorItem("#3FD162", false));
        colorItems.add(new ColorItem("#58E3B5", false));
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorItems);
        mDataBinding.paintView.setWidth(20.0f);
        // Color.parseColor reads six-digit hex as an opaque colour, so #FFFFFF becomes 0xFFFFFFFF,
        // white.
        mDataBinding.paintView.setColor(Color.parseColor(colorItems.get(0).color));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDrawBack.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.ivPictureNineBack.setOnClickListener(this);
        mDataBinding.tvEraser.setOnClickListener(this);

        setImg();
        setPaint();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPictureNineBack:
                finish();
                break;
            case R.id.tv_eraser:
                if (isEraser) {
                    isEraser = false;
                    mDataBinding.tvEraser.setImageResource(R.drawable.ic_eraser_off);
                    mDataBinding.paintView.setEraser(false);
                } else {
                    isEraser = true;
                    mDataBinding.tvEraser.setImageResource(R.drawable.ic_eraser_on);
                    mDataBinding.paintView.setEraser(true);
                }
                break;
            case R.id.ivDrawSave:
                // Disabled before saving so repeated taps cannot start parallel saves; this class
                // does not enable it again.
                mDataBinding.saveView.setEnabled(false);
                saveImg();
                break;
            default:
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new PictureDrawCallback(this));
    }

    private void setImg() {
        String fileName = getIntent().getStringExtra("picturePath");
        // A blank path skips decoding and BitmapFactory.decodeFile returns null for an unreadable
        // file, so imageView may show nothing.
        mImgBitmap = StringUtils.isSpace(fileName) ? null : BitmapFactory.decodeFile(fileName);
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous flag first; choosing a colour leaves eraser mode as it is.
        colorAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyDataSetChanged();
        mDataBinding.paintView.setColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    private void setPaint() {
        // Resets selection state to match the fresh adapter built below, whose first entry is
        // preselected.
        oldPosition = 0;
        isEraser = false;
        List<ColorItem> colorItems = new ArrayList<>();
        colorItems.add(new ColorItem("#FFFFFF", true));
        colorItems.add(new ColorItem("#333333", false));
        colorItems.add(new ColorItem("#FEA3A3", false));
        colorItems.add(new ColorItem("#FFA362", false));
        colorItems.add(new ColorItem("#FDF681", false));
        colorItems.add(new ColorItem("#B8FA67", false));
        colorItems.add(new ColorItem("#3FD162", false));
        colorItems.add(new ColorItem("#58E3B5", false));
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorItems);
        mDataBinding.paintView.setWidth(20.0f);
        mDataBinding.paintView.setColor(Color.parseColor(colorItems.get(0).color));
        mDataBinding.sbPaintWidth.setMax(100);
        // Starts the slider at the current paintWidth, 20 unless changed earlier through
        // setPaintWidth; SeekBarListener with code 0 handles later moves.
        mDataBinding.sbPaintWidth.setProgress(paintWidth);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }
}
