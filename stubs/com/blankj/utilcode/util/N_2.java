/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): the main thread. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class N_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private N_2() {
    }

    /** Runs task on the main thread: now when called there, else posted to it. */
    public static void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
