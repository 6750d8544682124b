/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): times as text. */
package com.blankj.utilcode.util;

public final class P {
    private P() {
    }

    /** millis in the SimpleDateFormat pattern, as TimeUtils.millis2String gives it. */
    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
