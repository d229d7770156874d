/*
 * Checks the length-formatting helpers in Utils. Centimetres are rounded to three decimals with
 * trailing zeros dropped. Inches are shown as a whole number plus a fraction reduced from 64ths.
 * toInchString switches between decimal, fraction or both, following the inch display style in the
 * shared config.
 */
package com.welbetor.ruler;

import static org.junit.Assert.assertEquals;

import com.welbetor.ruler.shared.config.EEConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void centimetresDropTrailingZeros() {
        // 2.0004 rounds to 2.000 at three decimals and the zeros go, leaving "2". 2.1255 rounds up
        // in the third place to 2.126.
        assertEquals("2 cm", Utils.toCMDecimal3StringFromDouble(2.0004));
        assertEquals("2.5 cm", Utils.toCMDecimal3StringFromDouble(2.5));
        assertEquals("2.25 cm", Utils.toCMDecimal3StringFromDouble(2.25));
        assertEquals("2.126 cm", Utils.toCMDecimal3StringFromDouble(2.1255));
    }

    @Test
    public void inchFractionsReduceToTheLargestDenominatorUpTo64() {
        // Traced in 64ths: 3.001×64 = 192.064 rounds to 192, which is 3 whole with no fraction.
        // 2.09375×64 = 134, which is 2 whole and 6/64, reduced to 3/32. 0.02×64 = 1.28 rounds to
        // 1/64.
        assertEquals("3 in", Utils.toInchMinuteStringFromDouble(3.001));
        assertEquals("1/2 in", Utils.toInchMinuteStringFromDouble(0.5));
        assertEquals("1 3/4 in", Utils.toInchMinuteStringFromDouble(1.75));
        assertEquals("1 3/8 in", Utils.toInchMinuteStringFromDouble(1.375));
        assertEquals("5/16 in", Utils.toInchMinuteStringFromDouble(0.3125));
        assertEquals("2 3/32 in", Utils.toInchMinuteStringFromDouble(2.09375));
        assertEquals("1/64 in", Utils.toInchMinuteStringFromDouble(0.02));
    }

    @Test
    public void inchTextFollowsTheDisplayStyle() {
        // Style 0 gives the decimal, 1 gives the fraction and 2 gives both. For a whole value such
        // as 2.0, style 2 still prints the number only once.
        EEConfig.shared().setInchDisplayStyle(0);
        assertEquals("1.375 in", Utils.toInchString(1.375));
        assertEquals("1.5 in", Utils.toInchString(1.5));
        EEConfig.shared().setInchDisplayStyle(1);
        assertEquals("1 3/8 in", Utils.toInchString(1.375));
        EEConfig.shared().setInchDisplayStyle(2);
        assertEquals("1 3/8 in(1.375 in)", Utils.toInchString(1.375));
        assertEquals("2 in", Utils.toInchString(2.0));
    }
}
