/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): drives a
 * photo movie: its pictures, transition, music and filter, the preview player, and the export, which
 * writes an mp4 slideshow of the pictures with the music through Debian's ffmpeg. */
package com.stark.pmu;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MoviePresenter implements PlayerListener {
    /** How long each picture is shown in the exported movie. */
    private static final int SECONDS_PER_PICTURE = 3;
    private static final int FRAME_RATE = 25;
    /** The longer side of the exported movie at most. */
    private static final int MAX_SIDE = 1280;

    public final Context context;
    public GLMovieRenderer movieRenderer;
    public PhotoMoviePlayer player;
    public Uri musicUri;
    public PhotoMovieFactory.PhotoMovieType currentMode;
    private MovieView mMovieView;
    private List<String> mPictures = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public MoviePresenter(Context context, MovieView movieView) {
        this.context = context;
        mMovieView = movieView;
    }

    /** Binds the screen: a renderer on its surface and a player that reports to this presenter. */
    public void attach(MovieView movieView) {
        mMovieView = movieView;
        movieRenderer = new GLMovieRenderer(movieView.getGLTextureView());
        player = new PhotoMoviePlayer();
        player.listener = this;
    }

    /**
     * Lets go of the screen: stops the preview and drops the renderer and the player, which reports
     * to no one.
     */
    public void detach() {
        player.pause();
        player.listener = null;
        player = null;
        movieRenderer = null;
        mMovieView = null;
    }

    /** The pictures of the movie, in the order they are shown. */
    public void setPictures(List<String> paths) {
        mPictures = new ArrayList<>(paths);
        player.prepare(mPictures);
    }

    public void setTransition(PhotoMovieFactory.PhotoMovieType type) {
        applyMode(type);
    }

    /** Makes the movie anew with this transition and plays it from the start. */
    public void applyMode(PhotoMovieFactory.PhotoMovieType type) {
        currentMode = type;
        player.pause();
        player.start();
    }

    @Override
    public void onPreparing(float progress) {
        mMovieView.onPreparingPhoto(progress);
    }

    @Override
    public void onPrepared(int prepared, int total) {
        mMovieView.onPreparedPhoto(prepared, total);
    }

    @Override
    public void onPreparedError() {
        mMovieView.onPreparedError();
    }

    /**
     * Pauses the preview and writes the movie in the background: each picture for a few seconds,
     * in order, fitted into one frame size, with the music under it. The listener hears the start,
     * the progress and the end on the main thread.
     */
    public void export(MovieExportListener listener) {
        player.pause();
        listener.onStart();
        final List<String> pictures = new ArrayList<>(mPictures);
        final Uri music = musicUri;
        new Thread(() -> {
            File out = new File(new File(context.getFilesDir(), "photoMovie"),
                    "movie_" + System.currentTimeMillis() + ".mp4");
            boolean success;
            try {
                success = !pictures.isEmpty() && writeMovie(pictures, music, out, listener);
            } catch (IOException e) {
                success = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                success = false;
            }
            final boolean isSuccess = success;
            mMainHandler.post(() -> listener.onExportFinished(out.getAbsolutePath(), isSuccess));
        }).start();
    }

    private boolean writeMovie(List<String> pictures, Uri music, File out, MovieExportListener listener)
            throws IOException, InterruptedException {
        out.getParentFile().mkdirs();
        int[] size = frameSize(pictures.get(0));
        int count = pictures.size();
        int totalSeconds = count * SECONDS_PER_PICTURE;

        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-nostats");
        for (String picture : pictures) {
            cmd.add("-loop");
            cmd.add("1");
            cmd.add("-framerate");
            cmd.add(String.valueOf(FRAME_RATE));
            cmd.add("-t");
            cmd.add(String.valueOf(SECONDS_PER_PICTURE));
            cmd.add("-i");
            cmd.add(picture);
        }
        File musicFile = null;
        if (music != null) {
            musicFile = copyMusic(music, new File(out.getParentFile(), "music_" + out.getName()));
            cmd.add("-stream_loop");
            cmd.add("-1");
            cmd.add("-i");
            cmd.add(musicFile.getAbsolutePath());
        }
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < count; i++) {
            filter.append('[').append(i).append(":v]scale=").append(size[0]).append(':').append(size[1])
                    .append(":force_original_aspect_ratio=decrease,pad=").append(size[0]).append(':')
                    .append(size[1]).append(":(ow-iw)/2:(oh-ih)/2,setsar=1,format=yuv420p[v").append(i)
                    .append("];");
        }
        for (int i = 0; i < count; i++) {
            filter.append("[v").append(i).append(']');
        }
        filter.append("concat=n=").append(count).append(":v=1:a=0[v]");
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (musicFile != null) {
            cmd.add("-map");
            cmd.add(count + ":a");
            cmd.add("-c:a");
            cmd.add("aac");
        }
        cmd.add("-c:v");
        cmd.add("libx264");
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add("-r");
        cmd.add(String.valueOf(FRAME_RATE));
        cmd.add("-t");
        cmd.add(String.valueOf(totalSeconds));
        cmd.add("-progress");
        cmd.add("pipe:1");
        cmd.add(out.getAbsolutePath());

        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        int lastPercent = -1;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=")) {
                    long micros;
                    try {
                        micros = Long.parseLong(line.substring("out_time_us=".length()).trim());
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    int percent = (int) Math.max(0, Math.min(100, micros / 10_000L / totalSeconds));
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mMainHandler.post(() -> listener.onProgress(percent));
                    }
                }
            }
        }
        int exit = process.waitFor();
        if (musicFile != null) {
            musicFile.delete();
        }
        return exit == 0 && out.length() > 0;
    }

    /** The first picture's proportions, at most MAX_SIDE on the longer side, in even numbers. */
    private static int[] frameSize(String firstPicture) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(firstPicture, options);
        int w = Math.max(options.outWidth, 2);
        int h = Math.max(options.outHeight, 2);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(w, h));
        return new int[]{Math.max(2, (int) (w * scale) / 2 * 2), Math.max(2, (int) (h * scale) / 2 * 2)};
    }

    /** Copies the music, a raw resource or any other readable Uri, to a file ffmpeg can open. */
    private File copyMusic(Uri music, File target) throws IOException {
        InputStream in;
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(music.getScheme())) {
            in = context.getResources().openRawResource(Integer.parseInt(music.getLastPathSegment()));
        } else {
            in = context.getContentResolver().openInputStream(music);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        return target;
    }
}
