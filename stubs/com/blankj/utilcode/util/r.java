/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): storage paths. */
package com.blankj.utilcode.util;

public final class r {
    private r() {
    }

    /** The root of the shared external storage. */
    public static String b() {
        return PathUtils.getExternalStoragePath();
    }
}
