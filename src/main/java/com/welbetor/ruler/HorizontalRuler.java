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
        if (EEConfig.shared().screenDensityIndex == 1) {
            xdpi = metrics.densityDpi;
            ydpi = metrics.densityDpi;
        }

        float lens = ydpi / 25.4f;
        float lens2 = xdpi / 25.4f;
        float lens3 = xdpi / 8.0f;
        int startHeight = 0;
        int maxNonNegativeVal = (int) (w / lens2);
        int maxNonNegativeMeterVal = (int) (w / lens3);
        int height = EEUtil.dip2px(getContext(), 17f);
        paint.setTextSize(height);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
        paint.setTextAlign(Paint.Align.CENTER);
        float txtHeight = Math.abs(paint.ascent() + paint.descent());

        // cm metric
        for(int i = 0; i <= maxNonNegativeVal; ++i) {
            if(i%10 == 0) {
                canvas.drawLine(i * lens2, startHeight, i * lens2, startHeight + 5 * lens, paint);
                if(i != 0) {
                    String txt = String.format(Locale.US, "%d", i/10);
                    canvas.drawText(txt, i * lens2, startHeight + 6 * lens + txtHeight, paint);
                }
            }
            else if(i%5 == 0) {
                canvas.drawLine(i * lens2, startHeight, i * lens2, startHeight + 3 * lens, paint);
            }
            else {
                canvas.drawLine(i * lens2, startHeight, i * lens2, startHeight + 1.5f * lens, paint);
            }
        }

        // inch metric
        for(int i = 0; i <= maxNonNegativeMeterVal; ++i) {
            if(i % 8 == 0) {
                canvas.drawLine(i * lens3, h - 5 * lens, i * lens3, h, paint);
                if(i != 0) {
                    String txt = String.format(Locale.US, "%d", i/8);
                    canvas.drawText(txt, i * lens3, h - 6 * lens, paint);
                }
            }
            else if(i%4 == 0) {
                canvas.drawLine(i * lens3, h - 3 * lens, i * lens3, h, paint);
            }
            else {
                canvas.drawLine(i * lens3, h - 1.5f * lens, i * lens3, h, paint);
            }
        }
    }
}
