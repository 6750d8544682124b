/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * toasts and their maker. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import app.toast.DispatchTask;

import java.lang.ref.WeakReference;

public final class ToastUtils {
    /** The maker every toast uses. */
    public static final ToastUtils DEFAULT_MAKER = new ToastUtils();
    /** The toast shown last. */
    public static WeakReference<Q_2> sWeakToast;

    /**
     * Icons around the message: mIcons[0] to mIcons[3] fill tvToastIcon10, 11, 01 and 00; null
     * leaves one out.
     */
    public final Drawable[] mIcons = new Drawable[4];

    private ToastUtils() {
    }

    /** Shows the string resId as a short toast (on the main thread). */
    public static void showShort(int resId) {
        ThreadUtils.runOnUiThread(new DispatchTask(Utils.getApp().getText(resId)));
    }
}
