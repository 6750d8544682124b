/*
 * Handles the outcome of ShotActivity's permission request: a grant starts shooting through
 * ShotActivity.startShooting, and a denial shows the open-permission toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShotPermissionCallback extends StkPermissionHelper.ACallback {
    public final ShotActivity activity;

    public ShotPermissionCallback(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean z) {
        // The flag z is ignored, so every denial gets the same toast.
        ToastUtils.showShort(R.string.open_permission_tip);
    }

    @Override
    public final void onGranted() {
        ShotActivity.startShooting(this.activity);
    }
}
