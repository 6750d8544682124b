/* Stand-in for the Tencent ad SDK (com.qq.e, not served by any registry here): one loaded native
 * ad; the app calls none of its members. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
