/* Stand-in for the maker's framework stark.common.basic (not served by any registry): asks for runtime
 * permissions and reports whether the app holds them. */
package stark.common.basic.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;

public final class StkPermissionHelper {
    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** onGranted when the app holds every permission asked for, onDenied(false) otherwise. */
    public void request() {
        Context context = ActivityThread.currentApplication();
        for (String permission : mPermissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                mCallback.onDenied(false);
                return;
            }
        }
        mCallback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        /** alwaysDenied: the user asked not to be asked again. */
        public abstract void onDenied(boolean alwaysDenied);
    }
}
