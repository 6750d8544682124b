/* Stand-in for the Tencent ad SDK (com.qq.e, not served by any registry here): native ad load
 * callbacks. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {

    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
