/*
 * Sets the background music of MusicAlbumActivity's movie to the given Uri. doBackground stores
 * the Uri on the activity's movie presenter and, when a player exists, passes the presenter's
 * context and the Uri to setMusic. accept then reapplies the presenter's current mode and closes
 * the dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SetMusicCallback implements RxUtil.Callback {

    public final MusicAlbumActivity activity;
    public final Uri uri;

    public SetMusicCallback(final MusicAlbumActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void accept(final Object bo) {
        MusicAlbumActivity activity = this.activity;
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(activity);
        presenter.applyMode(MusicAlbumActivity.getMoviePresenter(activity).currentMode);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        MusicAlbumActivity activity = this.activity;
        Uri uri = this.uri;
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(activity);
        // The Uri is stored before the player check, so it stays on the presenter even when there
        // is no player yet.
        presenter.musicUri = uri;
        PhotoMoviePlayer player = presenter.player;
        if (player != null) {
            player.setMusic(presenter.context, uri);
        }
        emitter.onNext(true);
    }
}
