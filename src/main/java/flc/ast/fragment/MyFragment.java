package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import app.toast.DispatchTask;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkCacheUtils;

/**
 * The my page: shows the app's cache size, cleans the cache and opens the settings.
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.tvCleanCache.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvCacheSize.setText(StkCacheUtils.getAppIeCacheSizeStr());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCleanCache) {
            showDialog(getString(R.string.cleaning));
            // DispatchTask 9 cleans, closes the dialog and shows the new size.
            new Handler().postDelayed(new DispatchTask(this, 9), 1000);
        } else if (id == R.id.tvSetting) {
            startActivity(SettingActivity.class);
        }
    }
}
