/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * times as text. */
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * millis in the SimpleDateFormat pattern. The callers pass lengths of time, so it is read in
     * UTC: 65000 with "mm:ss" gives "01:05" in every time zone.
     */
    public static String millis2String(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
