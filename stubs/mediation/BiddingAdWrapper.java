/* Stand-in for a bidding ad wrapper of the mediation SDK (mediation, not served by any registry
 * here): an ad with its CPM; the ad keeps the price of the last win notice it was sent. */
package mediation;

public class BiddingAdWrapper {

    public final Ad ad;
    private final double cpm;

    public BiddingAdWrapper(Ad ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    public static class Ad {
        public int winPrice = -1;

        public void sendWinNotification(int price) {
            winPrice = price;
        }
    }
}
