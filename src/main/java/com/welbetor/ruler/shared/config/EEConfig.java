/*
 * A process-wide singleton that adds four integer ruler-display settings to the root config: inch
 * display style, ruler unit, ruler type and screen density. start runs the parent's start, which
 * opens the preferences store, then loads each stored index and keeps it only if it is in range;
 * otherwise the field is left unchanged. Each setter silently rejects out-of-range input, updates
 * the field and saves it with apply. start must run before any setter, because sharedPreferences
 * is assigned only there.
 */
package com.welbetor.ruler.shared.config;

import android.content.Context;
import android.content.SharedPreferences;

public class EEConfig extends EERootConfig {

	private static EEConfig mInstance = null;

	/**
	 * Synchronized, so two threads making the first call cannot each create an instance.
	 */
	public synchronized static EEConfig shared() {
		if (EEConfig.mInstance == null)
			mInstance = new EEConfig();

		return EEConfig.mInstance;
	}

	/**
	 * Private, so shared() is the only way to get an instance.
	 */
	private EEConfig() {
	}


	@Override
	public void start(Context context) {
		// Must come first: the parent assigns the sharedPreferences read below.
		super.start(context);

		int intValue;

		intValue = sharedPreferences.getInt(UDKInchDisplayStyleIndex, 0);
		// Accepts 0 to 2; a stored 3, for example, is ignored.
		if (intValue >= 0 && intValue <=2) {
			inchDisplayStyleIndex = intValue;
		}

		intValue = sharedPreferences.getInt(UDKLastRulerUnitIndex, 0);
		if (intValue >= 0 && intValue <=1) {
			rulerUnitIndex = intValue;
		}

		intValue = sharedPreferences.getInt(UDKLastRulerTypeIndex, 0);
		// Accepts 0 to 5 under the same rule.
		if (intValue >= 0 && intValue <=5) {
			rulerTypeIndex = intValue;
		}

		intValue = sharedPreferences.getInt(UDKScreenDensityIndex, 0);
		// Only 0 or 1 is accepted.
		if (intValue == 0 || intValue == 1) {
			screenDensityIndex = intValue;
		}

	}

	public int inchDisplayStyleIndex = 0;
	final private String UDKInchDisplayStyleIndex = "UDKInchDisplayStyleIndex";

	public void setInchDisplayStyle(int newValue) {
		// Values such as -1 or 3 are dropped without error, and nothing is written.
		if (newValue < 0 || newValue >2) {
			return;
		}

		inchDisplayStyleIndex = newValue;

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(UDKInchDisplayStyleIndex, newValue);

		// The field already holds the new value, so reads through this object see it before the
		// background write finishes.
		editor.apply();

	}


	public int rulerUnitIndex = 0;
	final private String UDKLastRulerUnitIndex = "UDKLastRulerUnitIndex";

	/**
	 * Unlike the root setters, this one writes even when the value is unchanged.
	 */
	public void setLastRulerUnitIndex(int newValue) {
		if (newValue < 0 || newValue >1) {
			return;
		}

		rulerUnitIndex = newValue;

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(UDKLastRulerUnitIndex, newValue);

		editor.apply();

	}


	public int rulerTypeIndex = 0;
	final private String UDKLastRulerTypeIndex = "UDKLastRulerTypeIndex";

	public void setLastRulerTypeIndex(int newValue) {
		if (newValue < 0 || newValue >5) {
			return;
		}

		rulerTypeIndex = newValue;

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(UDKLastRulerTypeIndex, newValue);

		editor.apply();

	}


    public int screenDensityIndex = 0;
    final private String UDKScreenDensityIndex = "UDKScreenDensityIndex";

    public void setLastScreenDensityIndex(int newValue) {
        if (newValue != 0 && newValue != 1) {
            return;
        }

        screenDensityIndex = newValue;

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(UDKScreenDensityIndex, newValue);

        editor.apply();

    }

}
