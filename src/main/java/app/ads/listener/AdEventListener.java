/*
 * Receives banner and native ad events from the ad SDK and relays them to callbacks stored on a
 * shared AdHolder. When a load succeeds, it builds a BannerAd or NativeAd wrapper and hands it to
 * adHolder.loadCallback inside a SparseArray with fixed integer keys. Later banner events go to
 * the eventCallback of whatever BannerAd adHolder.bannerAd holds, which onADReceive sets. Load
 * failures go to AdHolder.notifyNoAd.
 */
package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import log.AdLog;

/**
 * 广告回调监听类
 */
public final class AdEventListener implements UnifiedBannerADListener, NativeADUnifiedListener {

    /**
     * Chooses the branch in onNoAD, though every value takes the same path.
     */
    public final int adType;
    // 监听器需要持有的对象
    public final AdHolder adHolder;

    public AdEventListener(AdHolder tencentAdHolder, int tencentAdType) {
        adType = tencentAdType;
        adHolder = tencentAdHolder;
    }

    @Override
    public void onADReceive() {
        AdLog.print("onADReceive");
        // Without a load callback nothing is built or reported, so adHolder.bannerAd also stays
        // unchanged.
        if (adHolder.loadCallback != null) {
            UnifiedBannerView b = adHolder.bannerView;
            // If the holder has no banner view, no wrapper is made and the payload carries
            // whatever adHolder.bannerAd already holds, possibly null.
            if (b != null) {
                BannerAd bannerAd = new BannerAd();
                bannerAd.bannerView = b;
                adHolder.bannerAd = bannerAd;
            }

            // The ad object goes under key 50005, the same key onADLoaded uses for native ads.
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60008);
            result.put(-99999985, null);
            result.put(50005, adHolder.bannerAd);
            adHolder.loadCallback.apply(result);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.print("onADExposure ");

        // Exposure, click, leave-application and close events are dropped unless a BannerAd with
        // an event callback is already stored on the holder.
        if (adHolder.bannerAd != null && adHolder.bannerAd.eventCallback != null) {
            SparseArray<Object> result = new SparseArray<>();
            com.baidu.mobads.sdk.internal.A_2.j(60009, result, -99999987, -99999985, Void.class);
            adHolder.bannerAd.eventCallback.apply(result);
        }
    }

    @Override
    public void onADLoaded(List list) {
        AdLog.print("onADLoaded native list = " + list + " list.size = "
                + (list != null ? list.size() : 0));

        if (adHolder.loadCallback != null) {
            // A null or empty list produces no callback at all, and only the first item of a
            // non-empty list is wrapped.
            if (list != null && list.size() > 0) {
                SparseArray<Object> result = new SparseArray<>();
                result.put(-99999987, 60000);
                result.put(-99999985, null);
                NativeUnifiedADData ad = (NativeUnifiedADData) list.get(0);

                NativeAd nativeAd = new NativeAd();
                // Each new NativeAd starts unexposed and gets its own NativeAdEventListener
                // constructed with it.
                nativeAd.exposed = false;
                // 启动native广告事件监听器
                nativeAd.eventListener = new NativeAdEventListener(nativeAd);
                nativeAd.adData = ad;

                result.put(50005, nativeAd);
                adHolder.loadCallback.apply(result);

            }
        }
    }

    @Override
    public void onADClicked() {
        AdLog.print("onADClicked ");
        if (adHolder.bannerAd != null && adHolder.bannerAd.eventCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.baidu.mobads.sdk.internal.A_2.j(60004, data, -99999987, -99999985, Void.class);
            adHolder.bannerAd.eventCallback.apply(data);
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.print("onADLeftApplication ");
        if (adHolder.bannerAd != null && adHolder.bannerAd.eventCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.baidu.mobads.sdk.internal.A_2.j(60012, data, -99999987, -99999985, Void.class);
            adHolder.bannerAd.eventCallback.apply(data);
        }
    }

    @Override
    public void onADClosed() {
        AdLog.print("onADClosed ");
        if (adHolder.bannerAd != null && adHolder.bannerAd.eventCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.baidu.mobads.sdk.internal.A_2.j(60006, data, -99999987, -99999985, Void.class);
            adHolder.bannerAd.eventCallback.apply(data);
        }

    }

    @Override
    public final void onNoAD(AdError adError) {
        // Both branches log the error and pass the holder and error to AdHolder.notifyNoAd, so the
        // result does not depend on adType.
        switch (adType) {
            case 0:
                AdLog.print("onNoAD adError = " + adError);
                AdHolder.notifyNoAd(adHolder, adError);
                break;
            default:
                AdLog.print("onNoAD adError = " + adError);
                AdHolder.notifyNoAd(adHolder, adError);
                break;
        }

    }
}
