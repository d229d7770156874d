/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e), which no package registry serves.
 * Only the members that the app calls; start always reports success, no ad server is reached.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
