/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): a toast: the android Toast, its maker and its view. */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class Q_2 {
    public final Toast a;
    public final ToastUtils b;
    public View c;

    protected Q_2(ToastUtils maker) {
        b = maker;
        a = new Toast(Utils.getApp());
    }

    /** Readies the toast for showing: short, as every toast here is. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public abstract void d();

    /** Hides the toast. */
    public void a() {
        a.cancel();
    }
}
