/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): the toast maker. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class V_2 {
    /** The maker every toast uses. */
    public static final V_2 b = new V_2();
    /** The toast shown last. */
    public static WeakReference<Q_2> c;

    /** Icons around the message: a[0] to a[3] fill tvToastIcon10, 11, 01 and 00; null leaves one out. */
    public final Drawable[] a = new Drawable[4];
}
