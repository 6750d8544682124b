/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * wraps one native ad, which keeps the video play listener it is given. */
package adapter;

public class KsNativeAdWrapper {

    public NativeAd nativeAd;

    public static class NativeAd {
        public Object videoPlayListener;

        public void setVideoPlayListener(Object listener) {
            videoPlayListener = listener;
        }
    }
}
