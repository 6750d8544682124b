/* Stand-in for the log helper of the ByteDance mediation SDK's Kuaishou adapter (com.bytedance.msdk,
 * not served by any registry here): writes to the Android log. */
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
