/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * loads a full-screen video ad, which keeps the interaction listener it is given. */
package adapter;

public class KsFullVideoLoader {

    public FullScreenVideoAd fullScreenVideoAd;

    public static class FullScreenVideoAd {
        public Object interactionListener;

        public void setFullScreenVideoAdInteractionListener(Object listener) {
            interactionListener = listener;
        }
    }
}
