package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/**
 * A loaded banner: its view, and the callback that receives its events (exposure, click, ...).
 */
public final class BannerAd {

    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> eventCallback;
}
