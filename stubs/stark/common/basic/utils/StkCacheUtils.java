/* Stand-in for the maker's framework stark.common.basic (not served by any registry): measures and
 * empties the app's internal and external cache folders. */
package stark.common.basic.utils;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class StkCacheUtils {
    private StkCacheUtils() {
    }

    /** The size of everything in the app's cache folders, e.g. "0B", "12.50KB", "3.20MB". */
    public static String getAppIeCacheSizeStr() {
        Context context = ActivityThread.currentApplication();
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Deletes everything in the app's cache folders, keeping the folders. */
    public static void cleanAppIeCache() {
        Context context = ActivityThread.currentApplication();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File folder) {
        if (folder == null) {
            return;
        }
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
