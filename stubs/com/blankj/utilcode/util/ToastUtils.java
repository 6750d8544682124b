/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): toasts. */
package com.blankj.utilcode.util;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resId as a short toast. */
    public static void showShort(int resId) {
        V_2.a(resId);
    }
}
