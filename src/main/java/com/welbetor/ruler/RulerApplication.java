/*
 * Starts the shared `EEConfig` once per process, when the application is created and before any
 * activity.
 */
package com.welbetor.ruler;

import android.app.Application;

import com.welbetor.ruler.shared.config.EEConfig;

public class RulerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EEConfig.shared().start(this);
    }
}
