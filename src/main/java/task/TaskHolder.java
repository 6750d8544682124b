package task;

import VideoHandle.OnEditorListener;

import android.app.Activity;

import flc.ast.activity.VideoFilterResultRunnable;

/**
 * Takes the result of a filter edit for VideoFilterActivity: data is the path the edit writes.
 * The outcome is run on the main thread by VideoFilterResultRunnable (0 done, 1 failed).
 */
public final class TaskHolder implements OnEditorListener {

    public final Activity activity;
    public final Object data;

    public TaskHolder(Activity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new VideoFilterResultRunnable(this, 0));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new VideoFilterResultRunnable(this, 1));
    }

    @Override
    public void onProgress(float progress) {
    }
}
