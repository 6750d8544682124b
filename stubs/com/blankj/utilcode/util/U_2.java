/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): a toast shown by the system. */
package com.blankj.utilcode.util;

public final class U_2 extends Q_2 {
    public U_2(ToastUtils maker) {
        super(maker);
    }

    @Override
    public void d() {
        a.show();
    }
}
