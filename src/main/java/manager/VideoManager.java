package manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import provider.EditorProvider;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

import videoedit.ExportListener;

/**
 * The app's video edits: each writes a new file with Debian's ffmpeg (through the shared
 * VideoEditor, off the main thread) and tells its listener the new path on the main thread.
 */
public class VideoManager {

    private static VideoManager instance;

    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    /**
     * Writes the part of the video at path from startTime to endTime (ms) to a new file under
     * /myVideo.
     */
    public void cutVideo(String path, long startTime, long endTime, ExportListener listener) {
        String outPath = FileUtil.generateFilePath("/myVideo", ".mp4");
        String cmd = "-ss " + seconds(startTime) + " -i " + path + " -t " + seconds(endTime - startTime)
                + " -c:v libx264 -pix_fmt yuv420p -c:a aac " + outPath;
        EditorProvider.editor.execCmd(cmd, (endTime - startTime) * 1000, outPath, listener);
    }

    /**
     * Writes the video at path turned by rotate degrees (90, 180 or 270, counted anticlockwise)
     * to a new work file, mirrored left to right as well when mirror is set.
     */
    public void rotatingVideo(String path, int rotate, boolean mirror, ExportListener listener) {
        String filter;
        if (rotate == 90) {
            filter = "transpose=2";
        } else if (rotate == 180) {
            filter = "hflip,vflip";
        } else {
            filter = "transpose=1";
        }
        if (mirror) {
            filter += ",hflip";
        }
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        String cmd = "-i " + path + " -vf " + filter + " -c:v libx264 -pix_fmt yuv420p -c:a copy " + outPath;
        EditorProvider.editor.execCmd(cmd, 0, outPath, listener);
    }

    /**
     * Joins the videos at paths, in list order, into one new work file at 30 frames a second. Every
     * part is fitted into the picture size of the first (kept in proportion, the rest filled
     * black). The sound is kept when every part has sound.
     */
    public void splitVideo(List<String> paths, ExportListener listener) {
        EditorProvider.editor.execute(() -> {
            List<Probe> probes = new ArrayList<>();
            long durationUs = 0;
            boolean allAudio = true;
            for (String path : paths) {
                Probe probe = probe(path);
                probes.add(probe);
                durationUs += probe.durationUs;
                allAudio &= probe.hasAudio;
            }
            // yuv420p needs an even picture size.
            int width = probes.get(0).width / 2 * 2;
            int height = probes.get(0).height / 2 * 2;
            StringBuilder cmd = new StringBuilder();
            StringBuilder filter = new StringBuilder();
            StringBuilder parts = new StringBuilder();
            for (int i = 0; i < paths.size(); i++) {
                cmd.append("-i ").append(paths.get(i)).append(' ');
                filter.append('[').append(i).append(":v]scale=").append(width).append(':').append(height)
                        .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                        .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v").append(i).append("];");
                parts.append("[v").append(i).append(']');
                if (allAudio) {
                    filter.append('[').append(i).append(":a]aformat=sample_rates=44100:channel_layouts=stereo[a")
                            .append(i).append("];");
                    parts.append("[a").append(i).append(']');
                }
            }
            filter.append(parts).append("concat=n=").append(paths.size()).append(":v=1:a=")
                    .append(allAudio ? 1 : 0).append("[v]").append(allAudio ? "[a]" : "");
            String outPath = WorkPathUtil.generateVideoFilePath(paths.get(0));
            cmd.append("-filter_complex ").append(filter).append(" -map [v] ");
            if (allAudio) {
                cmd.append("-map [a] -c:a aac ");
            }
            cmd.append("-c:v libx264 -pix_fmt yuv420p ").append(outPath);
            EditorProvider.editor.execCmd(cmd.toString(), durationUs, outPath, listener);
        });
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** What ffprobe tells of one video: its picture size, its length and whether it has sound. */
    private static final class Probe {
        int width;
        int height;
        long durationUs;
        boolean hasAudio;
    }

    private static Probe probe(String path) {
        Probe probe = new Probe();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,width,height:format=duration", "-of", "default=noprint_wrappers=1", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.equals("codec_type=audio")) {
                        probe.hasAudio = true;
                    } else if (line.startsWith("width=") && probe.width == 0) {
                        probe.width = Integer.parseInt(line.substring(6));
                    } else if (line.startsWith("height=") && probe.height == 0) {
                        probe.height = Integer.parseInt(line.substring(7));
                    } else if (line.startsWith("duration=") && !line.endsWith("N/A")) {
                        probe.durationUs = (long) (Double.parseDouble(line.substring(9)) * 1000000);
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            // Left as nothing known; ffmpeg then reports the failure.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return probe;
    }
}
