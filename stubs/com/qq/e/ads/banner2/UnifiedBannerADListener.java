/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e), which no package registry serves.
 * Only the members that the app calls.
 */
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
    void onADReceive();
}
