package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bean.MediaItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The video picker. It lists the device's videos longer than one second; a tap opens {@link #cls}
 * with "videoPath", or, when started with the extra "Again", returns the path as its result.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /** The tool that the picked video opens; set by the caller before it starts this one. */
    public static Class cls;

    private final List<MediaItem> mediaList = new ArrayList<>();
    private SelVideoAdapter adapter;

    public static List<MediaItem> getMediaList(SelVideoActivity activity) {
        return activity.mediaList;
    }

    public static SelVideoAdapter getAdapter(SelVideoActivity activity) {
        return activity.adapter;
    }

    public static void loadVideos(SelVideoActivity activity) {
        RxUtil.create(new SelVideoListCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 8));
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new SelVideoAdapter();
        mDataBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        String path = adapter.getItem(position).path;
        if (getIntent().getBooleanExtra("Again", false)) {
            setResult(RESULT_OK, new Intent().putExtra("videoPath", path));
            finish();
            return;
        }
        startActivity(new Intent(mContext, cls).putExtra("videoPath", path));
    }
}
