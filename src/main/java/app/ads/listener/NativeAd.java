package app.ads.listener;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A loaded native ad: its data, whether it was shown yet, and the listener for its events.
 */
public final class NativeAd {

    public boolean exposed;
    public NativeAdEventListener eventListener;
    public NativeUnifiedADData adData;
}
