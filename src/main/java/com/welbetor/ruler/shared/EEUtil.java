/*
 * Converts density-independent pixels to screen pixels, and formats the current time as a
 * timestamp in the default locale.
 */
package com.welbetor.ruler.shared;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EEUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // cast to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String descriptionForNow() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(System.currentTimeMillis()));
    }
}
