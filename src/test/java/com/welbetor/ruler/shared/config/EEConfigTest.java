/*
 * Tests the config object returned by EEConfig.shared() against the "data" SharedPreferences file.
 * Its setters accept only in-range indices and both assign and store them. start(context) reloads
 * every stored value, adds one to the launch count and rejects stored indices that are out of
 * range. A second EEConfig in a different package chooses a language index from the default
 * locale.
 */
package com.welbetor.ruler.shared.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EEConfigTest {
    final Context context = RuntimeEnvironment.getApplication();
    final EEConfig config = EEConfig.shared();

    /**
     * "data" is the preferences file in which the setters' keys, such as UDKLastRulerTypeIndex,
     * are looked up and written directly.
     */
    SharedPreferences data() {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    @Test
    public void settersKeepOnlyValuesInRange() {
        // Each setter ignores values outside its range, so the field keeps the last accepted
        // value. The accepted ranges are: ruler type 0–5 (5 kept, then 6 and -1 ignored), unit
        // 0–1, inch style 0–2 and density 0–1.
        config.setLastRulerTypeIndex(5);
        config.setLastRulerTypeIndex(6);
        config.setLastRulerTypeIndex(-1);
        assertEquals(5, config.rulerTypeIndex);
        config.setLastRulerUnitIndex(1);
        config.setLastRulerUnitIndex(2);
        assertEquals(1, config.rulerUnitIndex);
        config.setInchDisplayStyle(2);
        config.setInchDisplayStyle(3);
        assertEquals(2, config.inchDisplayStyleIndex);
        config.setLastScreenDensityIndex(1);
        config.setLastScreenDensityIndex(2);
        assertEquals(1, config.screenDensityIndex);
        // The default of 0 differs from the expected 5, so this passes only if the setter also
        // wrote the accepted index to the preferences file.
        assertEquals(5, data().getInt("UDKLastRulerTypeIndex", 0));
    }

    @Test
    public void startReadsWhatWasStoredAndCountsTheStarts() {
        int used = config.appUsedTimes;
        config.setLastRulerTypeIndex(4);
        config.setLastRulerUnitIndex(1);
        config.setInchDisplayStyle(1);
        config.setLastScreenDensityIndex(1);
        config.setIsPrivacyDone(true);
        config.setIsPersonalized(false);
        config.setIsChildMode(true);
        config.setIsSound(true);
        config.setIsHaptics(true);
        // These fields are changed directly, bypassing the setters, so memory now disagrees with
        // what is stored. start must overwrite them with the stored 4 and true.
        config.rulerTypeIndex = 0;
        config.isSound = false;

        config.start(context);
        assertEquals(4, config.rulerTypeIndex);
        assertEquals(1, config.rulerUnitIndex);
        assertEquals(1, config.inchDisplayStyleIndex);
        assertEquals(1, config.screenDensityIndex);
        assertTrue(config.isPrivacyDone && config.isChildMode && config.isSound && config.isHaptics);
        assertFalse(config.isPersonalized);
        // The count is read before start rather than assumed, so the check holds whatever earlier
        // starts have added.
        assertEquals(used + 1, config.appUsedTimes);
    }

    @Test
    public void startIgnoresStoredValuesOutOfRange() {
        // The setters first store valid values. Raw puts then replace them with 9, 3, -1 and 2,
        // each outside its range, and commit() writes synchronously before start reads them back.
        // After start every field still holds the value set here.
        config.setLastRulerTypeIndex(2);
        config.setLastScreenDensityIndex(1);
        config.setInchDisplayStyle(1);
        config.setLastRulerUnitIndex(1);
        data().edit().putInt("UDKLastRulerTypeIndex", 9).putInt("UDKScreenDensityIndex", 3)
                .putInt("UDKInchDisplayStyleIndex", -1).putInt("UDKLastRulerUnitIndex", 2).commit();
        config.start(context);
        assertEquals(2, config.rulerTypeIndex);
        assertEquals(1, config.screenDensityIndex);
        assertEquals(1, config.inchDisplayStyleIndex);
        assertEquals(1, config.rulerUnitIndex);
    }

    @Test
    public void otherVersionsConfigTellsTraditionalFromSimplifiedChinese() {
        // The default locale is saved and restored in finally, so a failed assertion cannot leave
        // a Chinese default behind for other tests. Traditional Chinese maps to 2 and Simplified
        // Chinese to 1.
        Locale system = Locale.getDefault();
        try {
            com.welbetor.ruler.shared.EEConfig other = com.welbetor.ruler.shared.EEConfig.shared();
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            other.start(context);
            assertEquals(2, other.EELanguageIndex);
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            other.start(context);
            assertEquals(1, other.EELanguageIndex);
        } finally {
            Locale.setDefault(system);
        }
    }
}
