package editor;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import videoedit.ExportListener;

/**
 * Runs video edits (ffmpeg command lines through EpEditor) one after another on a worker thread,
 * and hands what they report to an ExportListener on the main thread.
 */
public class VideoEditor {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs job on the worker thread. */
    public void execute(Runnable job) {
        worker.execute(job);
    }

    /**
     * Runs one ffmpeg command line that writes outPath on the worker thread. durationUs is the
     * length of the result, for the progress. listener hears the progress, then outPath or the
     * failure.
     */
    public void execCmd(String cmd, long durationUs, String outPath, ExportListener listener) {
        execute(() -> EpEditor.execCmd(cmd, durationUs, new OnEditorListener() {
            @Override
            public void onSuccess() {
                success(listener, outPath);
            }

            @Override
            public void onFailure() {
                failure(listener);
            }

            @Override
            public void onProgress(float progress) {
                progress(listener, progress);
            }
        }));
    }

    /** Tells listener, on the main thread, that the edit wrote outPath. */
    public void success(ExportListener listener, String outPath) {
        onMainThread(() -> listener.onSuccess(outPath));
    }

    /** Tells listener, on the main thread, that the edit failed. */
    public void failure(ExportListener listener) {
        onMainThread(listener::onFailure);
    }

    /** Tells listener, on the main thread, the progress (0 to 1) as a percent. */
    public void progress(ExportListener listener, float progress) {
        onMainThread(() -> listener.onProgress((int) (progress * 100)));
    }

    private void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
