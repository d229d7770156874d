/*
 * Draws a double-sided ruler down the view's height, with a centimetre scale on the left edge and
 * an inch scale on the right edge. The display metrics are read once when the view is built, and
 * onDraw converts them into pixels per millimetre and per eighth inch on every pass. The shared
 * config's screenDensityIndex picks measured dpi or the display's density bucket, and so sets the
 * physical accuracy of the ticks.
 */
package com.welbetor.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.config.EEConfig;

import java.util.Locale;

public class VerticalRuler extends View {
    private final Context context;
    /**
     * Filled in init with the display's dpi values, which onDraw reads on every pass.
     */
    DisplayMetrics metrics = null;
    /**
     * A single paint is shared by both scales, so any alignment or size a scale needs is set again
     * before that scale draws.
     */
    Paint paint;

    public VerticalRuler(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerticalRuler(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    /**
     * Both constructors call this, so metrics and paint are ready before the first onDraw.
     */
    public void init() {
        metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            context.getDisplay().getRealMetrics(metrics);
        }
        else
        {
            WindowManager wm = (WindowManager)  context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
        }

        paint=new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(EEUtil.dip2px(context, 1f));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary)); // 设置画笔颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int w = getWidth();
        final int h = getHeight();

        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        // Index 1 swaps the measured xdpi and ydpi for densityDpi, the bucketed value, which gives
        // the same spacing on both axes.
        if (EEConfig.shared().screenDensityIndex == 1) {
            xdpi = metrics.densityDpi;
            ydpi = metrics.densityDpi;
        }

        float pxPerMmX = xdpi / 25.4f;
        float pxPerMmY = ydpi / 25.4f;
        float pxPerEighthInchY = ydpi / 8.0f;
        int startWidth = 0;
        // With ydpi 400, pxPerMmY is about 15.75, so a 2000 px view gives 126 millimetre ticks
        // with labels 1 to 12, and pxPerEighthInchY is 50, so it gives 40 eighth-inch ticks with
        // labels 1 to 5.
        int mmCount = (int) (h / pxPerMmY);
        int eighthInchCount = (int)(h / pxPerEighthInchY);
        int textSize = EEUtil.dip2px(context, 17f);
        paint.setTextSize(textSize); // 设置字体大小
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary)); // 设置画笔颜色

        // cm metric
        for(int i = 0; i <= mmCount; ++i) {
            // Tick lengths are in physical millimetres: 5 mm at each centimetre, 3 mm at each half
            // centimetre, and 1.5 mm elsewhere.
            if(i%10 == 0) {
                canvas.drawLine(startWidth, i * pxPerMmY, startWidth + 5 * pxPerMmX, i * pxPerMmY, paint);// 画线
                if(i != 0) {
                    String txt = String.format(Locale.US, "%d", i/10);
                    float y = i * pxPerMmY;
                    float txtHeight = Math.abs(paint.ascent() + paint.descent());//获取字体的高度
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Adding the text height puts the label just below its tick, and skipping i ==
                    // 0 keeps a label from being drawn at the top edge.
                    canvas.drawText(txt, startWidth + 6 * pxPerMmX, y + txtHeight, paint);
                }
            }
            else if(i%5 == 0) {
                canvas.drawLine(startWidth, i * pxPerMmY, startWidth + 3 * pxPerMmX, i * pxPerMmY, paint);// 画线
            }
            else {
                canvas.drawLine(startWidth, i * pxPerMmY, startWidth + 1.5f * pxPerMmX, i * pxPerMmY, paint);// 画线
            }
        }


        // inch metric
        for(int i = 0; i <= eighthInchCount; ++i) {
            // Every eighth tick marks a whole inch and every fourth tick a half inch, and these
            // ticks are drawn inward from the right edge w.
            if(i % 8 == 0) {
                canvas.drawLine(w - 5 * pxPerMmX, i * pxPerEighthInchY, w, i * pxPerEighthInchY, paint);// 画线
                if(i != 0) {
                    String txt = String.format(Locale.US, "%d", i/8);
                    float y = i * pxPerEighthInchY;
                    float txtHeight = Math.abs(paint.ascent() + paint.descent());//获取字体的高度
                    // Right alignment ends the label 6 mm from the edge, which clears the 5 mm
                    // inch tick. The alignment must be set here because the centimetre loop leaves
                    // the shared paint aligned left.
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(txt, w - 6 * pxPerMmX, y + txtHeight, paint);
                }
            }
            else if(i%4 == 0) {
                canvas.drawLine(w - 3 * pxPerMmX, i * pxPerEighthInchY, w, i * pxPerEighthInchY, paint);// 画线
            }
            else {
                canvas.drawLine(w - 1.5f * pxPerMmX, i * pxPerEighthInchY, w, i * pxPerEighthInchY, paint);// 画线
            }
        }
    }
}
