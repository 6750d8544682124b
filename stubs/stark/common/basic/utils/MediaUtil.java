/* Stand-in for the maker's framework stark.common.basic (not served by any registry): facts about media
 * files, read with Debian's ffprobe. */
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class MediaUtil {
    private MediaUtil() {
    }

    /** The duration of the media file at path in milliseconds, 0 when ffprobe cannot read it. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1000);
        } catch (IOException | InterruptedException | RuntimeException e) {
            return 0;
        }
    }
}
