/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): a toast shown as a window of its own. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.toast.DispatchTask;

public final class T_2 extends Q_2 {
    /** The window type; 0 when the app may open no window of its own. */
    private final int type;
    private WindowManager windowManager;

    public T_2(int type) {
        this(ToastUtils.DEFAULT_MAKER, type);
    }

    public T_2(ToastUtils maker, int type) {
        super(maker);
        this.type = type;
    }

    /**
     * Adds the view as a window of the type, and takes it away again after the toast's duration
     * (DispatchTask 13 for a short toast, 14 for a long one). With type 0 the system shows it.
     */
    @Override
    public void d() {
        if (type == 0) {
            a.show();
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.windowAnimations = android.R.style.Animation_Toast;
        windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(c, params);
        boolean isLong = a.getDuration() == Toast.LENGTH_LONG;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, isLong ? 14 : 13), isLong ? 3500L : 2000L);
    }

    /** Takes the toast's window away, or cancels the system toast. */
    @Override
    public void a() {
        if (windowManager != null && c != null && c.isAttachedToWindow()) {
            windowManager.removeViewImmediate(c);
        }
        windowManager = null;
        super.a();
    }
}
