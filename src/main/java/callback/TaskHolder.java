/*
 * Shows the progress, success and failure of an overlay export on the screen that started it. Each
 * callback first finds that screen through owner and kind, then posts its dialog and toast work
 * with runOnUiThread, so reports may arrive on any thread. On success, outputPath is copied to
 * public storage before the toast.
 */
package callback;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoStickerExportCallback;
import flc.ast.activity.VideoTextExportCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileP2pUtil;

/**
 * Takes the result of an overlay export that writes outputPath. kind says whose: 7 the sticker
 * export (owner is a VideoStickerExportCallback), 8 the text export (a VideoTextExportCallback).
 * The exported video is copied to public storage.
 */
public final class TaskHolder implements OnEditorListener {

    public final int kind;
    public final Object owner;
    public final String outputPath;

    public TaskHolder(int kind, Object owner, String outputPath) {
        this.kind = kind;
        this.owner = owner;
        this.outputPath = outputPath;
    }

    /**
     * Any kind other than 7 is read as a text export. owner must be of the matching type, or the
     * cast throws.
     */
    private BaseNoModelActivity<?> activity() {
        if (kind == 7) {
            return ((VideoStickerExportCallback) owner).activity;
        }
        return ((VideoTextExportCallback) owner).activity;
    }

    @Override
    public void onProgress(float progress) {
        BaseNoModelActivity<?> activity = activity();
        // Progress is scaled to a whole percent by truncation, so 0.456 shows 45.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.video_saving) + (int) (progress * 100)
                + activity.getString(R.string.video_progress_suffix)));
    }

    @Override
    public void onSuccess() {
        BaseNoModelActivity<?> activity = activity();
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, outputPath);
            ToastUtils.showShort(R.string.save_succ);
        });
    }

    @Override
    public void onFailure() {
        BaseNoModelActivity<?> activity = activity();
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            ToastUtils.showShort(R.string.video_error);
        });
    }
}
