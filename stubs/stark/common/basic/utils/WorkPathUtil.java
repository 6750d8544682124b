/* Stand-in for the maker's framework stark.common.basic (not served by any registry): paths for work
 * files in the app's own storage. */
package stark.common.basic.utils;

import android.app.ActivityThread;

import java.io.File;

public final class WorkPathUtil {
    private WorkPathUtil() {
    }

    /** A new video path in the app's work folder, with the extension of the video at path (.mp4 if none). */
    public static String generateVideoFilePath(String path) {
        File folder = new File(ActivityThread.currentApplication().getFilesDir(), "work");
        folder.mkdirs();
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : ".mp4";
        return new File(folder, System.currentTimeMillis() + extension).getAbsolutePath();
    }
}
