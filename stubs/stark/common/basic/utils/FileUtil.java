/* Stand-in for the maker's framework stark.common.basic (not served by any registry): file paths in the
 * app's own storage. */
package stark.common.basic.utils;

import android.app.ActivityThread;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** A new file path in the folder dir of the app's files dir (made if missing), named by the time, ending in suffix. */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(ActivityThread.currentApplication().getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + suffix).getAbsolutePath();
    }
}
