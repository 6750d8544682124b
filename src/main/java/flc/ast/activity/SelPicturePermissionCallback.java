/*
 * Handles the result of SelPictureActivity's permission request: a grant starts the picture load
 * through loadPictures, and a denial hides both the list view and the empty view.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(final SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(final boolean alwaysDenied) {
        // Denial, whether permanent or not, leaves neither view visible.
        SelPictureActivity activity = this.activity;
        ((ActivitySelPictureBinding) activity.mDataBinding).listView.setVisibility(View.GONE);
        ((ActivitySelPictureBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onGranted() {
        SelPictureActivity.loadPictures(this.activity);
    }
}
