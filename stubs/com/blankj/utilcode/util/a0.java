/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): text checks. */
package com.blankj.utilcode.util;

public final class a0 {
    private a0() {
    }

    /** True when s is null, empty or only white space. */
    public static boolean f(String s) {
        return s == null || s.trim().isEmpty();
    }
}
