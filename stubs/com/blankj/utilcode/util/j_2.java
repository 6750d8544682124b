/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): files. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class j_2 {
    private j_2() {
    }

    /** Copies the file at srcPath to destPath, replacing it and making its folder; true on success. */
    public static boolean a(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !FileUtils.createOrExistsDir(parent.getPath())) {
            return false;
        }
        try {
            Files.copy(new File(srcPath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Makes the folder and its parents when missing; true when the folder is there afterwards. */
    public static boolean g(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    /** The file at path. */
    public static File k(String path) {
        return new File(path);
    }
}
