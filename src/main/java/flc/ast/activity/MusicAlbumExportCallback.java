/*
 * Reports the progress and outcome of a movie export on MusicAlbumActivity's screen. onStart and
 * onProgress both call the activity's showDialog with new text. onExportFinished closes the
 * dialog, re-enables the export button and then branches on the result. A successful file is
 * copied to public storage. A failure calls start() on the preview player and then shows the
 * failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MovieExportListener;

import flc.ast.R;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import stark.common.basic.utils.FileP2pUtil;

public final class MusicAlbumExportCallback implements MovieExportListener {

    public final MusicAlbumActivity activity;

    public MusicAlbumExportCallback(final MusicAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExportFinished(final String filePath, final boolean isSuccess) {
        MusicAlbumActivity activity = this.activity;
        activity.dismissDialog();
        ((ActivityMusicAlbumBinding) activity.mDataBinding).exportView.setEnabled(true);
        if (isSuccess) {
            FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, filePath);
            ToastUtils.showShort(R.string.save_succ);
        } else {
            PhotoMoviePlayer player = MusicAlbumActivity.getMoviePresenter(activity).player;
            // The preview player can be null, and then only the failure toast is shown.
            if (player != null) {
                player.start();
            }
            ToastUtils.showShort(R.string.export_failed);
        }
    }

    @Override
    public void onProgress(final int percent) {
        MusicAlbumActivity activity = this.activity;
        // The text is two string resources around the number, so percent 42 gives prefix + "42" +
        // suffix, and each progress event calls showDialog again with it.
        String string = activity.getString(R.string.export_progress_prefix) + percent + activity.getString(R.string.export_progress_suffix);
        activity.showDialog(string);
    }

    @Override
    public void onStart() {
        MusicAlbumActivity activity = this.activity;
        String string = activity.getString(R.string.export_start);
        activity.showDialog(string);
    }
}
