/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * loads a reward video ad, which keeps the interaction listener it is given. */
package adapter;

public class KsRewardVideoLoader {

    public RewardVideoAd rewardVideoAd;

    public static class RewardVideoAd {
        public Object interactionListener;

        public void setRewardAdInteractionListener(Object listener) {
            interactionListener = listener;
        }
    }
}
