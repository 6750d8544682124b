/* Stand-in for the Tencent ad SDK (com.qq.e, not served by any registry here): the banner view,
 * an empty frame. */
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    public UnifiedBannerView(Context context) {
        super(context);
    }
}
