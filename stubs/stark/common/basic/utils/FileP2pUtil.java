/* Stand-in for the maker's framework stark.common.basic (not served by any registry): copies a file from
 * the app's private storage into public storage and tells the media scanner about it. */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileP2pUtil {
    private FileP2pUtil() {
    }

    /** Copies the video at path into the public Movies folder; returns the copy's path, or null if the copy failed. */
    public static String copyPrivateVideoToPublic(Context context, String path) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        File target = new File(folder, new File(path).getName());
        try {
            Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target.getAbsolutePath();
    }
}
