/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): the toast maker. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import app.toast.DispatchTask;

import java.lang.ref.WeakReference;

public final class V_2 {
    /** The maker every toast uses. */
    public static final V_2 b = new V_2();
    /** The toast shown last. */
    public static WeakReference<Q_2> c;

    /** Icons around the message: a[0] to a[3] fill tvToastIcon10, 11, 01 and 00; null leaves one out. */
    public final Drawable[] a = new Drawable[4];

    /** Shows the string resId as a toast (on the main thread). */
    public static void a(int resId) {
        N_2.a(new DispatchTask(i_2.i().getText(resId)));
    }
}
