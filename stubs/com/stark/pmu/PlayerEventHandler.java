/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): brings
 * the preview player's events to the main thread. */
package com.stark.pmu;

import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMoviePlayer;

public class PlayerEventHandler extends Handler {
    public final PhotoMoviePlayer player;

    public PlayerEventHandler(PhotoMoviePlayer player) {
        super(Looper.getMainLooper());
        this.player = player;
    }
}
