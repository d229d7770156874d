/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e), which no package registry serves.
 * Only the members that the app calls: a load reports a received ad and the banner stays an empty view.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void destroy() {
        removeAllViews();
    }
}
