/* Stand-in for the EpMedia video library (VideoHandle, not served by any registry): each edit is an
 * ffmpeg command line run by Debian's ffmpeg. Every call returns at once; the edits run one after
 * another on the editor's own thread, whose listener hears onProgress and then onSuccess or onFailure. */
package VideoHandle;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final String TAG = "EpEditor";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, TAG);
        thread.setDaemon(true);
        return thread;
    });

    /** Where and how an edit writes its result. */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Writes the video with each of its pictures burnt over it, in the order they were added.
     * The sound is copied as it is.
     */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("-i");
        cmd.add(epVideo.getVideoPath());
        List<EpDraw> draws = epVideo.getEpDraws();
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < draws.size(); i++) {
            EpDraw draw = draws.get(i);
            cmd.add("-i");
            cmd.add(draw.getPicPath());
            int in = i + 1;
            filter.append('[').append(in).append(":v]scale=").append((int) draw.getPicWidth()).append(':')
                    .append((int) draw.getPicHeight());
            if (draw.getRotate() != 0f) {
                filter.append(",rotate=").append(draw.getRotate()).append("*PI/180:c=none:ow=rotw(iw):oh=roth(ih)");
            }
            filter.append("[p").append(in).append("];[").append(last).append("][p").append(in)
                    .append("]overlay=").append(draw.getPicX()).append(':').append(draw.getPicY())
                    .append("[v").append(in).append("];");
            last = "v" + in;
        }
        if (filter.length() > 0) {
            filter.setLength(filter.length() - 1);
            cmd.add("-filter_complex");
            cmd.add(filter.toString());
            cmd.add("-map");
            cmd.add("[" + last + "]");
        } else {
            cmd.add("-map");
            cmd.add("0:v");
        }
        cmd.addAll(Arrays.asList("-map", "0:a?", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "copy",
                outputOption.outPath));
        run(cmd, 0, listener);
    }

    /**
     * Writes videoIn played backwards to out: the picture when vr is set, the sound when ar is
     * set; a part that is not reversed is copied as it is.
     */
    public static void reverse(String videoIn, String out, boolean vr, boolean ar, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", videoIn, "-map", "0:v", "-map", "0:a?"));
        if (vr) {
            cmd.addAll(Arrays.asList("-vf", "reverse", "-c:v", "libx264", "-pix_fmt", "yuv420p"));
        } else {
            cmd.addAll(Arrays.asList("-c:v", "copy"));
        }
        if (ar) {
            cmd.addAll(Arrays.asList("-af", "areverse"));
        } else {
            cmd.addAll(Arrays.asList("-c:a", "copy"));
        }
        cmd.add(out);
        run(cmd, 0, listener);
    }

    /**
     * Runs one ffmpeg command line: its arguments separated by spaces, with or without a leading
     * "ffmpeg". durationUs is the length of the result in microseconds, for the progress; with 0
     * the length of the first input is taken.
     */
    public static void execCmd(String cmd, long durationUs, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+")));
        if (!args.isEmpty() && args.get(0).equals("ffmpeg")) {
            args.remove(0);
        }
        run(args, durationUs, listener);
    }

    private static void run(List<String> args, long durationUs, OnEditorListener listener) {
        WORKER.execute(() -> runNow(args, durationUs, listener));
    }

    private static void runNow(List<String> args, long durationUs, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner", "-nostats",
                "-progress", "pipe:1"));
        cmd.addAll(args);
        ArrayDeque<String> tail = new ArrayDeque<>();
        int exit;
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (durationUs <= 0) {
                        Matcher m = DURATION.matcher(line);
                        if (m.find()) {
                            durationUs = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60
                                    + Long.parseLong(m.group(3))) * 1000000L
                                    + Long.parseLong(m.group(4)) * 1000000L / (long) Math.pow(10, m.group(4).length());
                        }
                    }
                    if (line.startsWith("out_time_us=") && durationUs > 0) {
                        String value = line.substring("out_time_us=".length());
                        if (value.matches("\\d+")) {
                            listener.onProgress(Math.min(1f, Long.parseLong(value) / (float) durationUs));
                        }
                    } else if (line.equals("progress=end")) {
                        listener.onProgress(1f);
                    } else if (!line.matches("\\w+=\\S*")) {
                        tail.addLast(line);
                        if (tail.size() > 20) {
                            tail.removeFirst();
                        }
                    }
                }
            }
            exit = process.waitFor();
        } catch (IOException e) {
            Log.e(TAG, "ffmpeg could not run", e);
            exit = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            exit = -1;
        }
        if (exit == 0) {
            listener.onSuccess();
        } else {
            Log.e(TAG, "ffmpeg " + String.join(" ", args) + " failed (" + exit + "):\n" + String.join("\n", tail));
            listener.onFailure();
        }
    }
}
