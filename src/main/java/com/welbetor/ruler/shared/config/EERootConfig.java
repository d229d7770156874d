package com.welbetor.ruler.shared.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;

public class EERootConfig {

    /**
     * Null until start runs, and every setter writes through it, so start must be called first.
     */
    SharedPreferences sharedPreferences;

    Context applicationContext;

    public String GDTAppID = "YOUR_GDT_APP_ID";
    public String GDTBannerID = "YOUR_GDT_BANNER_ID";

    public boolean isPrivacyDone = false;
    final String UDKIsPrivacyDone = "UDKIsPrivacyDone";

    /**
     * Field defaults match the getBoolean defaults in start; only this flag defaults to true.
     */
    public boolean isPersonalized = true;
    final String UDKIsPersonalized = "UDKIsPersonalized";

    public boolean isChildMode = false;
    final private String UDKIsChildMode = "UDKIsChildMode";

    public boolean isSound = false;
    final private String UDKIsSound = "UDKIsSound";

    public boolean isHaptics = false;
    final private String UDKIsHaptics = "UDKIsHaptics";

    /**
     * Counts start calls across runs: for example, a stored 4 is read, becomes 5 and is written
     * back.
     */
    public int appUsedTimes = 0;

    /**
     * Set before the SDK starts and reset only in the failure callback.
     */
    private boolean isGDTAdSdkInitializeCalled = false;
    /**
     * Becomes true only in the success callback and stays false after a failure.
     */
    public boolean isGDTAdSdkStarted = false;

    public void start(Context context) {

        applicationContext = context;

        sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);

        this.isChildMode = sharedPreferences.getBoolean(UDKIsChildMode, false);
        this.isPersonalized = sharedPreferences.getBoolean(UDKIsPersonalized, true);
        this.isPrivacyDone = sharedPreferences.getBoolean(UDKIsPrivacyDone, false);
        this.isSound = sharedPreferences.getBoolean(UDKIsSound, false);
        this.isHaptics = sharedPreferences.getBoolean(UDKIsHaptics, false);

        this.appUsedTimes = sharedPreferences.getInt("UDKAppUsedTimes", 0);
        this.appUsedTimes ++;

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("UDKAppUsedTimes", this.appUsedTimes);

        editor.apply();

        Log.v(">>>> ", "App 使用次数：" + this.appUsedTimes);

        // Personalized true is passed as 0 and false as 1; setIsPersonalized and
        // initializeGDTAdSdk use the same mapping.
        GlobalSetting.setPersonalizedState(this.isPersonalized ? 0 : 1);

        final Map<String, Boolean> map = new HashMap<String, Boolean>();
        // The map marks "android_id" with false before it is handed to setAgreeReadPrivacyInfo.
        map.put("android_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(map);

        GlobalSetting.setChannel(9);

    }


    public void setIsChildMode(boolean newValue) {
        // The early return skips both the field update and the disk write when nothing changed.
        if (this.isChildMode == newValue) {
            return;
        }

        this.isChildMode = newValue;

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(UDKIsChildMode, newValue);

        editor.apply();
    }

    public void setIsPersonalized(boolean newValue) {
        if (this.isPersonalized == newValue) {
            return;
        }

        this.isPersonalized = newValue;

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(UDKIsPersonalized, newValue);

        editor.apply();

        // Runs only after a real change, so repeated calls with the same value do not reach the
        // SDK.
        GlobalSetting.setPersonalizedState(this.isPersonalized ? 0 : 1);

    }

    public void setIsPrivacyDone(boolean newValue) {
        if (this.isPrivacyDone == newValue) {
            return;
        }

        this.isPrivacyDone = newValue;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(UDKIsPrivacyDone, newValue);

        editor.apply();
    }


    public void setIsSound(boolean newValue) {
        if (this.isSound == newValue) {
            return;
        }

        this.isSound = newValue;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(UDKIsSound, newValue);

        editor.apply();
    }


    public void setIsHaptics(boolean newValue) {
        if (this.isHaptics == newValue) {
            return;
        }

        this.isHaptics = newValue;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(UDKIsHaptics, newValue);

        editor.apply();

    }



    public interface GDTSDKConfigCallBack{
        void callback();
    }

    /**
     * callBack runs only on a successful start; on failure only the guard is cleared. callBack is
     * invoked without a null check.
     */
    public void initializeGDTAdSdk(final Context context, final GDTSDKConfigCallBack callBack) {

        if (isGDTAdSdkInitializeCalled) {
            return;
        }

        Log.v(">>>> ", "初始化 GDTAdSdk");

        // Set before starting, so a second call while the start is pending returns at once.
        isGDTAdSdkInitializeCalled = true;


        // The app ID is registered with initWithoutStart before start is requested.
        GDTAdSdk.initWithoutStart(context, GDTAppID);

        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {

                isGDTAdSdkStarted = true;

                Log.v(">>>> ", "GDTAdSdk 初始化成功");

                callBack.callback();

            }

            @Override
            public void onStartFailed(Exception e) {

                // Clearing the guard lets a later call try initialization again.
                isGDTAdSdkInitializeCalled = false;

                Log.v(">>>> ", "GDTAdSdk 初始化失败");
            }
        });

        // Runs right after start is requested, without waiting for either listener callback.
        GlobalSetting.setPersonalizedState(this.isPersonalized ? 0 : 1);

    }
}
