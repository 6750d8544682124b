/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * files and folders. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the folder and its parents when missing; true when the folder is there afterwards. */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Copies the file at srcPath to destPath, replacing it and making its folder; true on success. */
    public static boolean copy(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !createOrExistsDir(parent.getPath())) {
            return false;
        }
        try {
            Files.copy(new File(srcPath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file at path. */
    public static File getFileByPath(String path) {
        return new File(path);
    }
}
