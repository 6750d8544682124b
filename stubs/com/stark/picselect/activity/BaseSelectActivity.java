/* Stand-in for the maker's media picker library com.stark.picselect (not served by any registry): the
 * base of its picker screens, which shows a loading dialog while the media load. */
package com.stark.picselect.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

public class BaseSelectActivity extends Activity {
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
