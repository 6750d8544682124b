/*
 * Lists the device's pictures in a three-column grid and hands the choice to the screen held in
 * the static cls field. That field and isMore must be set before this screen starts, and every
 * instance shares them. initData asks for the read permission and passes
 * SelPicturePermissionCallback. loadPictures hands a SelPictureLoadCallback to RxUtil.create. The
 * static getters give such helper classes the private list and adapter. In single mode a tap opens
 * cls at once. In multi mode taps toggle paths in the adapter's selPaths, and the confirm button
 * sends them.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bean.MediaItem;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The picture picker. It lists the device's pictures; one tap opens {@link #cls} with
 * "picturePath", or, with {@link #isMore}, taps mark several and the confirm button opens it with
 * "picPathList".
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /** The screen that the picked pictures open; set by the caller before it starts this one. */
    public static Class cls;
    /** Several pictures may be picked. */
    public static boolean isMore;

    /**
     * Nothing in this class reads or writes it directly; other classes reach it through
     * getPictureList.
     */
    private final List<MediaItem> pictureList = new ArrayList<>();
    private SelPictureAdapter pictureAdapter;

    public static List<MediaItem> getPictureList(SelPictureActivity activity) {
        return activity.pictureList;
    }

    public static SelPictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 7));
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Single mode opens the next screen on the first tap, so only multi mode needs the confirm
        // button.
        mDataBinding.tvConfirm.setVisibility(isMore ? View.VISIBLE : View.GONE);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.listView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Android 13 (TIRAMISU) and later grant picture access through READ_MEDIA_IMAGES; older
        // versions use READ_EXTERNAL_STORAGE.
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new SelPicturePermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String path = pictureAdapter.getItem(position).path;
        if (!isMore) {
            // The picker itself stays open under the new screen, because nothing here calls
            // finish.
            startActivity(new Intent(mContext, cls).putExtra("picturePath", path));
            return;
        }
        // A second tap on a marked picture unmarks it.
        if (!pictureAdapter.selPaths.remove(path)) {
            pictureAdapter.selPaths.add(path);
        }
        // The whole list is redrawn because convert decides each mark from selPaths.contains.
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (pictureAdapter.selPaths.isEmpty()) {
                ToastUtils.showShort(R.string.sel_picture_tip);
                return;
            }
            // The new ArrayList is a copy of selPaths, which keeps the order of picking; for
            // example, picking B and then A sends [B, A].
            startActivity(new Intent(mContext, cls).putExtra("picPathList", new ArrayList<>(pictureAdapter.selPaths)));
        }
    }
}
