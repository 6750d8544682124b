/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry): text
 * checks. */
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when s is null, empty or only white space. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
