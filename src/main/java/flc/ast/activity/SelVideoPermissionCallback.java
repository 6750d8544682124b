/*
 * Handles the result of SelVideoActivity's permission request: a grant starts the video load
 * through loadVideos, and a denial hides both the list view and the empty view.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(final SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(final boolean alwaysDenied) {
        // Denial, whether permanent or not, leaves neither view visible.
        SelVideoActivity activity = this.activity;
        ((ActivitySelVideoBinding) activity.mDataBinding).listView.setVisibility(View.GONE);
        ((ActivitySelVideoBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onGranted() {
        SelVideoActivity.loadVideos(this.activity);
    }
}
