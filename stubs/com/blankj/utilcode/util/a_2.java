/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): toast steps run on the main thread. */
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    /** 1 cancels the toast shown last. */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Q_2 last = ToastUtils.sWeakToast == null ? null : ToastUtils.sWeakToast.get();
            if (last != null) {
                last.a();
            }
            ToastUtils.sWeakToast = null;
        }
    }
}
