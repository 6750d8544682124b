/* Stand-in for the maker's photo movie library com.stark.photomovie (not served by any registry): the
 * player of the movie preview. A plain stand-in: it checks that the pictures can be read and keeps the
 * music and the play state; it renders and sounds nothing. */
package com.stark.photomovie;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.stark.pmu.PlayerEventHandler;
import com.stark.pmu.PlayerListener;

import java.util.ArrayList;
import java.util.List;

import app.toast.DispatchTask;

public class PhotoMoviePlayer {
    public PlayerListener listener;
    private final PlayerEventHandler mEventHandler = new PlayerEventHandler(this);
    private Uri mMusicUri;
    private boolean mPlaying;

    public void setMusic(Context context, Uri uri) {
        mMusicUri = uri;
    }

    /**
     * Reads the pictures' sizes in the background, then tells the listener, if it is still set, on the
     * main thread how many are ready, or that one of them cannot be read.
     */
    public void prepare(List<String> paths) {
        final List<String> pictures = new ArrayList<>(paths);
        listener.onPreparing(0f);
        new Thread(() -> {
            for (String path : pictures) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    mEventHandler.post(new DispatchTask(mEventHandler, 15));
                    return;
                }
            }
            mEventHandler.post(() -> {
                if (listener != null) {
                    listener.onPrepared(pictures.size(), pictures.size());
                }
            });
        }).start();
    }

    public void start() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }
}
