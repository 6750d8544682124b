/* Stand-in for a shrunk helper of the Baidu ad SDK (com.baidu.mobads, not served by any registry
 * here): fills an event result. */
package com.baidu.mobads.sdk.internal;

import android.util.SparseArray;

public final class A_2 {

    /** Puts the event code under codeKey and the result's value class under classKey. */
    public static void j(int code, SparseArray result, int codeKey, int classKey, Class valueClass) {
        result.put(codeKey, code);
        result.put(classKey, valueClass);
    }
}
