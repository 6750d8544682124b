/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * loads an interstitial ad, which keeps the interaction listener it is given. */
package adapter;

public class KsInterstitialLoader {

    public InterstitialAd interstitialAd;

    public static class InterstitialAd {
        public Object interactionListener;

        public void setAdInteractionListener(Object listener) {
            interactionListener = listener;
        }
    }
}
