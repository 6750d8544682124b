/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * storage paths. */
package com.blankj.utilcode.util;

import android.os.Environment;

public final class PathUtils {
    private PathUtils() {
    }

    /** The root of the shared external storage. */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
