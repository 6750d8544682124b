package camera;

import android.app.Activity;

/**
 * Holds the shooting screen for the listeners that work on its camera (the exposure bar).
 */
public final class ShotHelper {

    public final Activity activity;

    public ShotHelper(Activity activity) {
        this.activity = activity;
    }
}
