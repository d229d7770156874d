/*
 * Formats a length as centimetre or inch text for display, trimming the trailing zeros of a
 * three-decimal rounding. Inch text can be decimal, a reduced fraction down to 1/64, or both,
 * chosen by the shared config's inchDisplayStyleIndex through toInchString. Numbers use the
 * default locale, so the decimal separator follows the device.
 */
package com.welbetor.ruler;

import com.welbetor.ruler.shared.config.EEConfig;

import java.util.Locale;

class Utils {
    /**
     * The value is rounded to three decimals first, and the count of trailing zeros picks the
     * precision: 2.5 gives "2.500", which ends in "00", so the result is "2.5 cm", and 1.9996
     * gives "2.000", so the result is "2 cm".
     */
    public static String toCMDecimal3StringFromDouble(double value) {
        String format = String.format(Locale.getDefault(), "%.3f", value);
        if (format.endsWith("000")) {
            return String.format(Locale.getDefault(), "%.0f cm", value);
        }
        if (format.endsWith("00")) {
            return String.format(Locale.getDefault(), "%.1f cm", value);
        }
        if (format.endsWith("0")) {
            return String.format(Locale.getDefault(), "%.2f cm", value);
        }
        return String.format(Locale.getDefault(), "%s cm", format);
    }

    /**
     * Index 0 gives decimal text, 1 gives fraction text, and any other index gives both.
     */
    public static String toInchString(double value) {
        if (EEConfig.shared().inchDisplayStyleIndex == 0) {
            return toInchDecimal3StringFromDouble(value);
        } else if (EEConfig.shared().inchDisplayStyleIndex == 1) {
            return toInchMinuteStringFromDouble(value);
        } else {
            return toInchMinuteAndDecimalStringFromDouble(value);
        }
    }

    /**
     * A value that rounds to a whole number at three decimals returns only "N in"; otherwise 1.5
     * gives "1 1/2 in(1.5 in)".
     */
    public static String toInchMinuteAndDecimalStringFromDouble(double value) {
        String format = String.format(Locale.getDefault(), "%.3f", value);
        if (format.endsWith("000")) {
            return String.format(Locale.getDefault(), "%.0f in", value);
        }

        String minuteStr = toInchMinuteStringFromDouble(value);
        String decimalStr = toInchDecimal3StringFromDouble(value);

        return minuteStr + "(" + decimalStr + ")";
    }

    public static String toInchDecimal3StringFromDouble(double value) {
        String format = String.format(Locale.getDefault(), "%.3f", value);
        if (format.endsWith("000")) {
            return String.format(Locale.getDefault(), "%.0f in", value);
        }
        if (format.endsWith("00")) {
            return String.format(Locale.getDefault(), "%.1f in", value);
        }
        if (format.endsWith("0")) {
            return String.format(Locale.getDefault(), "%.2f in", value);
        }
        return String.format(Locale.getDefault(), "%s in", format);
    }

    /**
     * Splits off whole inches by truncation, rounds the remainder to sixty-fourths, then reduces
     * the fraction by testing the largest power-of-two divisor first. For 2.3, 0.3 * 64 + 0.5 =
     * 19.7 becomes 19, which is odd, so the result is "2 19/64 in"; for 0.25, 16 divides by 16, so
     * the result is "1/4 in".
     */
    public static String toInchMinuteStringFromDouble(double value) {
        String str;
        int wholeInches = (int) value;
        // fractional part rounded to the nearest 1/64 inch
        int sixtyFourths = (int) (((value - wholeInches) * 64.0d) + 0.5d);
        // A remainder that rounds up to 64 carries into the whole inches, so 0.99 becomes "1 in"
        // rather than "64/64 in".
        if (sixtyFourths % 64 == 0) {
            return (wholeInches + sixtyFourths / 64) + " in";
        }
        if (wholeInches != 0) {
            str = wholeInches + " ";
        } else {
            str = "";
        }
        if (sixtyFourths % 32 == 0) {
            return str + (sixtyFourths / 32) + "/2 in";
        }
        if (sixtyFourths % 16 == 0) {
            return str + (sixtyFourths / 16) + "/4 in";
        }
        if (sixtyFourths % 8 == 0) {
            return str + (sixtyFourths / 8) + "/8 in";
        }
        if (sixtyFourths % 4 == 0) {
            return str + (sixtyFourths / 4) + "/16 in";
        }
        if (sixtyFourths % 2 == 0) {
            return str + (sixtyFourths / 2) + "/32 in";
        }
        return str + sixtyFourths + "/64 in";
    }
}
