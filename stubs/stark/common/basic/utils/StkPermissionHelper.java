/* Stand-in for the maker's framework stark.common.basic (not served by any registry): asks for runtime
 * permissions through the system's request from the screen that asked, and reports the user's answer. */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public final class StkPermissionHelper {
    /** The requests still waiting for the user's answer, by request code. */
    private static final SparseArray<StkPermissionHelper> sPending = new SparseArray<>();
    private static int sNextRequestCode;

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

    /**
     * onGranted at once when the app holds every permission asked for; otherwise the screen that
     * asked shows the system's request for the missing ones, and its answer comes back through
     * onRequestPermissionsResult.
     */
    public void request() {
        Activity activity = BaseNoModelActivity.getTopActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            mCallback.onGranted();
            return;
        }
        int requestCode = sNextRequestCode++ & 0xff;
        sPending.put(requestCode, this);
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /**
     * The user's answer to a request, handed back by the screen that asked: onGranted when every
     * permission was granted, else onDenied, always denied when the system would no longer ask for
     * a denied one. An interrupted request (no results) counts as denied.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        StkPermissionHelper helper = sPending.get(requestCode);
        if (helper == null) {
            return;
        }
        sPending.remove(requestCode);
        boolean denied = grantResults.length == 0;
        boolean alwaysDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                alwaysDenied |= !activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (denied) {
            helper.mCallback.onDenied(alwaysDenied);
        } else {
            helper.mCallback.onGranted();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        /** alwaysDenied: the user asked not to be asked again. */
        public abstract void onDenied(boolean alwaysDenied);
    }
}
