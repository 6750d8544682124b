package app.ads.listener;

/**
 * Event listener of one native ad; it keeps the ad it listens for.
 */
public final class NativeAdEventListener {

    public final NativeAd nativeAd;

    public NativeAdEventListener(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
