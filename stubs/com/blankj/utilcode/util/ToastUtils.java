/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * toasts. */
package com.blankj.utilcode.util;

import app.toast.DispatchTask;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resId as a short toast (on the main thread). */
    public static void showShort(int resId) {
        ThreadUtils.runOnUiThread(new DispatchTask(Utils.getApp().getText(resId)));
    }
}
