/*
 * Keeps one process-wide set of ruler settings and ad identifiers, loaded from and saved to
 * SharedPreferences. shared() returns the single instance, and start(Context) must run before any
 * setter, because the setters write through the preferences object that start assigns. Each setter
 * first updates the in-memory field, then persists it with apply(), which writes asynchronously. A
 * setter ignores an index outside its range without raising an error.
 */
package com.welbetor.ruler.shared;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class EEConfig {
    public String GDTAppID = "YOUR_GDT_APP_ID";
    public String GDTSplashID = "YOUR_GDT_SPLASH_ID";
    public String GDTBannerID = "YOUR_GDT_BANNER_ID";

    public int EERulerUnitIndex = 0;
    public int EERulerTypeIndex = 0;
    public int EELanguageIndex = 0;
    public boolean EEIsPrivacyDone = false;

    /**
     * Null until start runs, and every setter dereferences it.
     */
    SharedPreferences sharedPreferences;
    final String UDKLastRulerUnitIndex = "UDKLastRulerUnitIndex";
    final String UDKLastRulerTypeIndex = "UDKLastRulerTypeIndex";
    final String UDKIsPrivacyDone = "UDKIsPrivacyDone";

    private EEConfig() {
    }

    private static EEConfig mInstance;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and create
     * separate instances.
     */
    public synchronized static EEConfig shared() {
        if (mInstance == null) {
            mInstance = new EEConfig();
        }

        return mInstance;
    }

    public void start(Context context) {
        sharedPreferences = context.getSharedPreferences("MODE_PRIVATE", Context.MODE_PRIVATE);
        int lastRulerUnit = sharedPreferences.getInt(UDKLastRulerUnitIndex, 0);
        // A stored value outside 0 to 1 is dropped, so the field keeps its current value, which is
        // 0 on the first start. The ruler type below works the same way with the range 0 to 5.
        if (lastRulerUnit >= 0 && lastRulerUnit <= 1) {
            EERulerUnitIndex = lastRulerUnit;
        }

        int lastRulerType = sharedPreferences.getInt(UDKLastRulerTypeIndex, 0);
        if (lastRulerType >= 0 && lastRulerType <= 5) {
            EERulerTypeIndex = lastRulerType;
        }

        // -1 marks a language that was never saved, because setLanguageIndex only stores 0, 1 or
        // 2.
        int lastLocal = sharedPreferences.getInt("UDKLocal", -1);

        // No stored language yet: derive it from the system locale
        if (lastLocal == -1) {
            if (Locale.getDefault().getLanguage() == Locale.SIMPLIFIED_CHINESE.getLanguage() && !Locale.getDefault().getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                this.EELanguageIndex = 1;
            } else if (Locale.getDefault().getLanguage() == Locale.TRADITIONAL_CHINESE.getLanguage()) {
                this.EELanguageIndex = 2;
            } else {
                this.EELanguageIndex = 0;
            }
        } else {
            this.EELanguageIndex = sharedPreferences.getInt("UDKLocal", 0);
        }

        // Defaults to false, so the privacy step counts as not done until setIsPrivacyDone(true)
        // has been stored.
        EEIsPrivacyDone = sharedPreferences.getBoolean(UDKIsPrivacyDone, false);
    }

    public void setIsPrivacyDone(boolean isPrivacyDone) {
        EEIsPrivacyDone = isPrivacyDone;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(UDKIsPrivacyDone, isPrivacyDone);
        editor.apply();
    }

    public void setLastRulerUnitIndex(int index) {
        // For example, setLastRulerUnitIndex(2) changes neither the field nor storage.
        if (index >= 0 && index <= 1) {
            EERulerUnitIndex = index;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(UDKLastRulerUnitIndex, index);
            editor.apply();
        }
    }

    public void setLastRulerTypeIndex(int index) {
        if (index >= 0 && index <= 5) {
            EERulerTypeIndex = index;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(UDKLastRulerTypeIndex, index);
            editor.apply();
        }
    }

    /**
     * Accepts 0, 1 or 2, the same three values start can derive from the system locale.
     */
    public void setLanguageIndex(int index) {
        if (index >= 0 && index <= 2) {
            EELanguageIndex = index;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("UDKLocal", index);
            editor.apply();
        }
    }
}
