package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Holds one Tencent ad request's state: the callback waiting for its load result, the banner view
 * it loads into and the banner wrapper handed out once it arrives.
 */
public final class AdHolder {

    /** Event code of a load that found no ad; the report carries the AdError under 50005. */
    public static final int NO_AD = 60001;

    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedBannerView bannerView;
    public BannerAd bannerAd;

    /**
     * Reports a load without an ad to the holder's load callback, when one is waiting.
     */
    public static void notifyNoAd(AdHolder holder, AdError adError) {
        if (holder.loadCallback != null) {
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, NO_AD);
            result.put(-99999985, null);
            result.put(50005, adError);
            holder.loadCallback.apply(result);
        }
    }
}
