package log;

import android.util.Log;

/**
 * Debug log of the ad callbacks.
 */
public final class AdLog {

    public static void print(String message) {
        Log.d("AdLog", message);
    }
}
