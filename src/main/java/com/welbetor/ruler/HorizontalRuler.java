/*
 * Draws a two-scale ruler across the view's width: millimetre ticks hang from the top edge with a
 * centimetre number under every tenth, and eighth-inch ticks rise from the bottom edge with an
 * inch number above every eighth. Tick spacing comes from the display's per-axis dpi in the
 * inherited metrics, or from its density bucket when the config's screen density index is 1. Tick
 * lengths and text offsets are all measured in millimetres of the vertical dpi, using the paint it
 * inherits.
 */
package com.welbetor.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.config.EEConfig;

import java.util.Locale;

// VerticalRuler turned on its side: cm along the top edge, inches along the bottom edge
public class HorizontalRuler extends VerticalRuler {
    public HorizontalRuler(Context context) {
        super(context);
    }

    public HorizontalRuler(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // replaces VerticalRuler's drawing
    @Override
    protected void onDraw(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();

        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        // Index 1 is the "dpi" choice in the settings list; it replaces both physical dpi values
        // with the single densityDpi bucket, so a 254 dpi screen in the 160 bucket draws about 6.3
        // px per mm instead of 10.
        if (EEConfig.shared().screenDensityIndex == 1) {
            xdpi = metrics.densityDpi;
            ydpi = metrics.densityDpi;
        }

        float pxPerMmY = ydpi / 25.4f;
        float pxPerMmX = xdpi / 25.4f;
        float pxPerEighthInchX = xdpi / 8.0f;
        int startHeight = 0;
        // Counts are floored and the loops run to them inclusive, so the first tick is at x = 0
        // and the last lies within the width; for example, w = 1080 at 10 px/mm draws ticks 0
        // through 108, the last at x = 1080.
        int mmCount = (int) (w / pxPerMmX);
        // At 254 dpi an eighth of an inch is 31.75 px, so a 1080 px width holds 34 eighths.
        int eighthInchCount = (int) (w / pxPerEighthInchX);
        int textSize = EEUtil.dip2px(getContext(), 17f);
        paint.setTextSize(textSize);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so the absolute sum serves as a text height
        // that pushes the top-edge numbers fully below their ticks.
        float txtHeight = Math.abs(paint.ascent() + paint.descent());

        // cm metric
        for(int i = 0; i <= mmCount; ++i) {
            // Every tenth millimetre gets a 5 mm tick and a centimetre number, every fifth a 3 mm
            // tick, and the rest 1.5 mm; zero is ticked but left unnumbered.
            if(i%10 == 0) {
                canvas.drawLine(i * pxPerMmX, startHeight, i * pxPerMmX, startHeight + 5 * pxPerMmY, paint);
                if(i != 0) {
                    // Locale.US keeps the digits ASCII whatever the device language.
                    String txt = String.format(Locale.US, "%d", i/10);
                    // The baseline sits at 6 mm plus the text height, so the number starts 1 mm
                    // below the 5 mm tick.
                    canvas.drawText(txt, i * pxPerMmX, startHeight + 6 * pxPerMmY + txtHeight, paint);
                }
            }
            else if(i%5 == 0) {
                canvas.drawLine(i * pxPerMmX, startHeight, i * pxPerMmX, startHeight + 3 * pxPerMmY, paint);
            }
            else {
                canvas.drawLine(i * pxPerMmX, startHeight, i * pxPerMmX, startHeight + 1.5f * pxPerMmY, paint);
            }
        }

        // inch metric
        for(int i = 0; i <= eighthInchCount; ++i) {
            // Mirrors the centimetre scale from the bottom edge: a 5 mm tick and number per inch,
            // 3 mm per half inch, 1.5 mm per eighth.
            if(i % 8 == 0) {
                canvas.drawLine(i * pxPerEighthInchX, h - 5 * pxPerMmY, i * pxPerEighthInchX, h, paint);
                if(i != 0) {
                    String txt = String.format(Locale.US, "%d", i/8);
                    // Text grows upward from its baseline, so a baseline 6 mm above the bottom
                    // already clears the 5 mm tick without adding the text height.
                    canvas.drawText(txt, i * pxPerEighthInchX, h - 6 * pxPerMmY, paint);
                }
            }
            else if(i%4 == 0) {
                canvas.drawLine(i * pxPerEighthInchX, h - 3 * pxPerMmY, i * pxPerEighthInchX, h, paint);
            }
            else {
                canvas.drawLine(i * pxPerEighthInchX, h - 1.5f * pxPerMmY, i * pxPerEighthInchX, h, paint);
            }
        }
    }
}
