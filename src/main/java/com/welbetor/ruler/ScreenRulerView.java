/*
 * Draws a screen ruler along two edges of the view: a horizontal scale on the top or bottom edge
 * and a vertical scale on the left or right edge, in millimetre or eighth-inch steps. init runs
 * from both constructors. It captures the display metrics and builds the paint that every draw
 * method uses, so it has run before the first onDraw. onDraw picks one of eight draw methods from
 * rulerType and unitType. Each draw method works out pixels per step from the display's dpi, walks
 * the steps from 1 up to what fits, and draws short, medium and long ticks with a number at each
 * long tick.
 */
package com.welbetor.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.config.EEConfig;

import java.util.Locale;

public class ScreenRulerView extends View {
    /**
     * Chooses the pair of edges that onDraw draws on. It is package-private and read on every
     * draw, so a new value shows on the next redraw of the view.
     */
    SCREEN_RULER_TYPE rulerType = SCREEN_RULER_TYPE.LEADING_TOP;
    /**
     * Sets the unit for both scales: mm selects the millimetre methods, and any other value, null
     * included, selects the eighth-inch ones.
     */
    RULER_UNIT_TYPE unitType = RULER_UNIT_TYPE.mm;

    /**
     * Kept for the display lookup in init and for the EEUtil.dip2px calls in init and onDraw.
     */
    private final Context context;
    /**
     * Holds the dpi values each draw method reads. It stays null until init runs, which both
     * constructors do before returning.
     */
    private DisplayMetrics metrics = null;

    public ScreenRulerView(Context context) {
        super(context);
        this.context = context;
        this.init();
    }

    public ScreenRulerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    /**
     * Fills metrics and prepares paint. Because it is public, calling it again replaces both with
     * new objects. Only xdpi, ydpi and densityDpi of the metrics are read later.
     */
    public void init()
    {
        this.metrics = new DisplayMetrics();
        // From Android R the display comes from the context and its real metrics are read. Older
        // versions go through the WindowManager's default display instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            this.context.getDisplay().getRealMetrics(this.metrics);
        else
        {
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(this.metrics);
        }

        // Builds an anti-aliased paint whose stroke width, the value of EEUtil.dip2px(context, 1),
        // is the line width of every tick. Text size is set later, in onDraw.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(EEUtil.dip2px(context, 1));
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.primary));
    }

    /**
     * Shared by all draw methods; onDraw sets its text size and color before any of them run.
     */
    Paint paint;
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Text size is recomputed on every draw from EEUtil.dip2px(context, 17). The label offsets
        // in the draw methods depend on it through ascent and descent.
        int textSize = EEUtil.dip2px(context, 17);
        paint.setTextSize(textSize);
        // The color is set again here, so any other color put on paint between draws is
        // overwritten.
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.primary));
        // Compares enum references: LEADING_TOP, LEADING_BOTTOM and TRAILING_TOP have their own
        // branches, and every other value, null included, falls to the trailing-bottom pair.
        if(rulerType == SCREEN_RULER_TYPE.LEADING_TOP)
        {
            if(unitType == RULER_UNIT_TYPE.mm)
            {
                this.drawLeadingTopMMRuler(canvas);
            }
            else
            {
                this.drawLeadingTopInchRuler(canvas);
            }
        }
        else if(rulerType == SCREEN_RULER_TYPE.LEADING_BOTTOM)
        {
            if(unitType == RULER_UNIT_TYPE.mm)
            {
                this.drawLeadingBottomMMRuler(canvas);
            }
            else
            {
                this.drawLeadingBottomInchRuler(canvas);
            }
        }
        else if(rulerType == SCREEN_RULER_TYPE.TRAILING_TOP)
        {
            if(unitType == RULER_UNIT_TYPE.mm)
            {
                this.drawTrailingTopMMRuler(canvas);
            }
            else
            {
                this.drawTrailingTopInchRuler(canvas);
            }
        }
        else
        {
            if(unitType == RULER_UNIT_TYPE.mm)
            {
                this.drawTrailingBottomMMRuler(canvas);
            }
            else
            {
                this.drawTrailingBottomInchRuler(canvas);
            }
        }
    }

    /**
     * Ticks start from the top-left corner, running left to right along the top edge and down the
     * left edge, one tick per millimetre. Major ticks every 10 mm carry the centimetre count.
     */
    public void drawLeadingTopMMRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        // When the shared config's screenDensityIndex is 1, densityDpi replaces the measured xdpi
        // and ydpi on both axes. Any other value keeps the per-axis measurements.
        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        // Dividing by 25.4 mm per inch turns dots per inch into pixels per millimetre; at 420 dpi
        // that is about 16.54 px.
        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        // Truncation keeps only whole millimetres that fit. With a width of 1080 and 16.54 px/mm,
        // 1080 / 16.54 is about 65.3, so 65 ticks are drawn. A zero size gives zero, and the loop
        // draws nothing.
        int num_x = (int)(view_w / px_per_mm_x);
        int num_y = (int)(view_h / px_per_mm_y);

        // Starting at 1 leaves no tick on the corner itself, where the two scales meet.
        int i =1;
        while(i <= num_x)
        {
            // Every tenth step gets a 5 mm tick and a label, every fifth a 3 mm tick, and the rest
            // 1.5 mm. Tick lengths use the other axis's scale because they run across this one.
            if(i % 10 == 0)
            {
                float x = i * px_per_mm_x;
                canvas.drawLine(x, 0.0f, x, 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    // The label is steps / 10, so across 65 mm the labels read 1 to 6 at 10, 20 …
                    // 60 mm.
                    String num = String.format(Locale.US,"%d", i / 10);
                    // ascent is negative and descent positive, so this is the ascent height less
                    // the descent. Adding it to the y moves the baseline down, so the digits start
                    // near the 6 mm line instead of ending above it.
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, x, 6 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float x = i * px_per_mm_x;
                canvas.drawLine(x, 0.0f, x, 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = i * px_per_mm_x;
                canvas.drawLine(x, 0.0f, x, 1.5f * px_per_mm_y, paint);
            }
            i++;
        }

        // Repeats the pattern down the left edge: y grows from the top, and num_y comes from the
        // height.
        i =1;
        while(i <= num_y)
        {
            if(i % 10 == 0)
            {
                float y = i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    String num = String.format(Locale.US, "%d", i / 10);
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    // The label starts 6 mm from the left edge, 1 mm past the end of the 5 mm
                    // tick, with the same baseline shift as the top labels.
                    canvas.drawText(num, 6 * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float y = i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 1.5f * px_per_mm_x, y, paint);

            }
            i++;
        }
    }

    /**
     * Uses the millimetre layout, but one step is an eighth of an inch and the labels count whole
     * inches.
     */
    public void drawLeadingTopInchRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        // dpi / 8 gives pixels per eighth inch. At 420 dpi a step is 52.5 px, so a width of 1080
        // px gives (int)20.57 = 20 steps.
        float px_per_inch_x = dpi_x / 8.0f;
        float px_per_inch_y = dpi_y / 8.0f;

        int num_x = (int)(view_w / px_per_inch_x);
        int num_y = (int)(view_h / px_per_inch_y);

        int i =1;
        while(i <= num_x)
        {
            // Every eighth step, a whole inch, gets the long tick and a label of steps / 8. Every
            // fourth, a half inch, gets the medium tick, and the other eighths the short one.
            if(i % 8 == 0)
            {
                float x = i * px_per_inch_x;
                // Tick lengths and label offsets stay in millimetres even on this scale, so every
                // ruler uses the same 5, 3 and 1.5 mm ticks.
                canvas.drawLine(x, 0.0f, x, 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    String num = String.format(Locale.US,"%d", i / 8);
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, x, 6 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float x = i * px_per_inch_x;
                canvas.drawLine(x, 0.0f, x, 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = i * px_per_inch_x;
                canvas.drawLine(x, 0.0f, x, 1.5f * px_per_mm_y, paint);
            }
            i++;
        }

        // num_y counts eighth inches of height. At 420 dpi and a height of 2200 px, 2200 / 52.5 is
        // about 41.9, giving 41 steps with labels 1 to 5.
        i =1;
        while(i <= num_y)
        {
            if(i % 8 == 0)
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    String num = String.format(Locale.US, "%d", i / 8);
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, 6 * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }

    /**
     * Mirrors the leading-top ruler: steps are counted from the right edge leftward along the top,
     * and down the right edge.
     */
    public void drawTrailingTopMMRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        int num_x = (int)(view_w / px_per_mm_x);
        int num_y = (int)(view_h / px_per_mm_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 10 == 0)
            {
                // x is view_w minus the distance, so step 1 sits 1 mm left of the right edge.
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, 0.0f, x, 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    // Two-digit labels need more room to the left of the tick
                    float w = 1.5f;
                    String num = String.format(Locale.US,"%d", i / 10);
                    // Once the label passes 9, that is from the 100th step, the text starts 3 mm
                    // left of the tick instead of 1.5 mm. At 420 dpi that is about 49.6 px instead
                    // of 24.8 px.
                    if(i / 10 > 9)
                        w = 3.0f;
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // Text is drawn from its left end by default, so subtracting w mm from the
                    // tick x puts the number left of the tick rather than across it.
                    canvas.drawText(num, view_w - (i * px_per_mm_x + w * px_per_mm_x), 6 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, 0.0f, x, 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, 0.0f, x, 1.5f * px_per_mm_y, paint);

            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 10 == 0)
            {
                float y = i * px_per_mm_y;
                // Vertical ticks start on the right edge and extend leftward by 5, 3 or 1.5 mm.
                canvas.drawLine(view_w, y, view_w - 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    // Labels begin 7.5 mm in from the right edge, 2.5 mm past the end of the long
                    // tick. From the value 10 they begin 9 mm in, which moves the wider text
                    // further left.
                    float w = 7.5f;
                    String num = String.format(Locale.US,"%d", i / 10);
                    if(i/10 > 9)
                        w = 9.0f;
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, view_w - w * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float y = i * px_per_mm_y;
                canvas.drawLine(view_w, y, view_w - 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = i * px_per_mm_y;
                canvas.drawLine(view_w, y, view_w - 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }

    /**
     * Uses the trailing-top layout with eighth-inch steps. Labels again move left by 1.5 or 3 mm,
     * depending on whether the inch count exceeds 9.
     */
    public void drawTrailingTopInchRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        float px_per_inch_x = dpi_x / 8.0f;
        float px_per_inch_y = dpi_y / 8.0f;

        int num_x = (int)(view_w / px_per_inch_x);
        int num_y = (int)(view_h / px_per_inch_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 8 == 0)
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, 0.0f, x, 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    float w = 1.5f;
                    String num = String.format(Locale.US,"%d", i / 8);
                    if(i/8 > 9)
                        w = 3.0f;
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // The tick x is measured in eighth inches, but the extra label shift w is
                    // multiplied by px_per_mm, so it is in millimetres.
                    canvas.drawText(num, view_w - (i * px_per_inch_x + w * px_per_mm_x), 6 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, 0.0f, x, 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, 0.0f, x, 1.5f * px_per_mm_y, paint);
            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 8 == 0)
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 5 * px_per_mm_x, y, paint);
                if(i != 0)
                {
                    float w = 7.5f;
                    String num = String.format(Locale.US,"%d", i / 8);
                    if(i/8 > 9)
                        w = 9.0f;
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, view_w - w * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }

    /**
     * Places the horizontal scale along the bottom edge and counts the vertical scale on the left
     * upward from the bottom.
     */
    public void drawLeadingBottomMMRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        int num_x = (int)(view_w / px_per_mm_x);
        int num_y = (int)(view_h / px_per_mm_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 10 == 0)
            {
                float x = i * px_per_mm_x;
                // Ticks start at the bottom edge, y = view_h, and rise by the tick length.
                canvas.drawLine(x, view_h, x, view_h - 5 * px_per_mm_y,paint);
                if(i != 0)
                {
                    String num = String.format(Locale.US,"%d", i / 10);
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // Labels sit about 8 mm up from the bottom, above the 5 mm tick, with the same
                    // baseline shift as the other labels.
                    canvas.drawText(num, x, view_h - 8 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float x = i * px_per_mm_x;
                canvas.drawLine(x, view_h, x, view_h - 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = i * px_per_mm_x;
                canvas.drawLine(x, view_h, x, view_h - 1.5f * px_per_mm_y, paint);

            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 10 == 0)
            {
                // y is view_h minus the distance, so step 1 is 1 mm above the bottom and the
                // numbers increase upward.
                float y = view_h - i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    String num = String.format(Locale.US,"%d", i / 10);
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, 6 * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float y = view_h - i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = view_h - i * px_per_mm_y;
                canvas.drawLine(0.0f, y, 1.5f * px_per_mm_x, y, paint);

            }
            i++;
        }
    }

    /**
     * Uses the leading-bottom layout in eighth-inch steps, with long ticks and labels at every
     * whole inch.
     */
    public void drawLeadingBottomInchRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        float px_per_inch_x = dpi_x / 8.0f;
        float px_per_inch_y = dpi_y / 8.0f;

        int num_x = (int)(view_w / px_per_inch_x);
        int num_y = (int)(view_h / px_per_inch_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 8 == 0)
            {
                float x = i * px_per_inch_x;
                canvas.drawLine(x, view_h, x, view_h - 5 * px_per_mm_y,paint);
                if(i != 0)
                {
                    String num = String.format(Locale.US,"%d", i / 8);
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // The labels use the same 8 mm height as the millimetre version. This 8
                    // multiplies px_per_mm and is unrelated to the eight steps per inch.
                    canvas.drawText(num, x, view_h - px_per_mm_y * 8 + x_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float x = i * px_per_inch_x;
                canvas.drawLine(x, view_h, x, view_h - 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = i * px_per_inch_x;
                canvas.drawLine(x, view_h, x, view_h - 1.5f * px_per_mm_y, paint);

            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 8 == 0)
            {
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    String num = String.format(Locale.US,"%d", i / 8);
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, 6 * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 3 * px_per_mm_x, y, paint);

            }
            else
            {
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(0.0f, y, 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }

    /**
     * Starts both scales from the bottom-right corner, running leftward along the bottom and
     * upward along the right edge.
     */
    public void drawTrailingBottomMMRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        int num_x = (int)(view_w / px_per_mm_x);
        int num_y = (int)(view_h / px_per_mm_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 10 == 0)
            {
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, view_h, x, view_h - 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    float w = 1.5f;
                    String num = String.format(Locale.US,"%d", i / 10);
                    if(i / 10 > 9)
                        w = 3.0f;
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // Combines the trailing shift of w mm left of the tick with the bottom ruler's
                    // 8 mm label height.
                    canvas.drawText(num, view_w - (i * px_per_mm_x + w * px_per_mm_x), view_h - 8 * px_per_mm_y + x_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, view_h, x, view_h - 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = view_w - (i * px_per_mm_x);
                canvas.drawLine(x, view_h, x, view_h - 1.5f * px_per_mm_y, paint);

            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 10 == 0)
            {
                float y = view_h - i * px_per_mm_y;
                // Ticks grow leftward from the right edge, at heights measured up from the bottom.
                canvas.drawLine(view_w, y, view_w - 5 * px_per_mm_x, y, paint);

                if(i != 0)
                {
                    float w = 7.5f;
                    String num = String.format(Locale.US,"%d", i / 10);
                    if(i/10 > 9)
                        w = 9.0f;
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    canvas.drawText(num, view_w - w * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 5 == 0)
            {
                float y = view_h - i * px_per_mm_y;
                canvas.drawLine(view_w, y, view_w - 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = view_h - i * px_per_mm_y;
                canvas.drawLine(view_w, y, view_w - 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }

    /**
     * Uses the trailing-bottom layout in eighth-inch steps, with labels counting whole inches from
     * the bottom-right corner.
     */
    public void drawTrailingBottomInchRuler(Canvas canvas)
    {
        int view_w = this.getWidth();
        int view_h = this.getHeight();
        float dpi_x = this.metrics.xdpi;
        float dpi_y = this.metrics.ydpi;

        if(EEConfig.shared().screenDensityIndex == 1)
        {
            dpi_x = this.metrics.densityDpi;
            dpi_y = this.metrics.densityDpi;
        }

        float px_per_mm_x = dpi_x / 25.4f;
        float px_per_mm_y = dpi_y / 25.4f;

        float px_per_inch_x = dpi_x / 8.0f;
        float px_per_inch_y = dpi_y / 8.0f;

        int num_x = (int)(view_w / px_per_inch_x);
        int num_y = (int)(view_h / px_per_inch_y);

        int i =1;
        while(i <= num_x)
        {
            if(i % 8 == 0)
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, view_h, x, view_h - 5 * px_per_mm_y, paint);
                if(i != 0)
                {
                    float w = 1.5f;
                    String num = String.format(Locale.US,"%d", i / 8);
                    if(i/8 > 9)
                        w = 3.0f;
                    float x_offset = Math.abs(paint.ascent() + paint.descent());
                    // The label x subtracts the eighth-inch distance plus w mm. From the 80th step
                    // on, where i / 8 exceeds 9, w becomes 3 mm.
                    canvas.drawText(num, view_w - (i * px_per_inch_x + w * px_per_mm_x), view_h - px_per_mm_y * 8 + x_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, view_h, x, view_h - 3 * px_per_mm_y, paint);
            }
            else
            {
                float x = view_w - (i * px_per_inch_x);
                canvas.drawLine(x, view_h, x, view_h - 1.5f * px_per_mm_y, paint);
            }
            i++;
        }

        i =1;
        while(i <= num_y)
        {
            if(i % 8 == 0)
            {
                // Vertical positions run upward from the bottom in eighth inches.
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 5 * px_per_mm_x, y, paint);
                if(i != 0)
                {
                    float w = 7.5f;
                    String num = String.format(Locale.US,"%d", i / 8);
                    if(i/8 > 9)
                        w = 9.0f;
                    float y_offset = Math.abs(paint.ascent() + paint.descent());
                    // Labels start 7.5 mm in from the right edge, or 9 mm once the inch count
                    // exceeds 9.
                    canvas.drawText(num, view_w - w * px_per_mm_x, y + y_offset, paint);
                }
            }
            else if(i % 4 == 0)
            {
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 3 * px_per_mm_x, y, paint);
            }
            else
            {
                float y = view_h - i * px_per_inch_y;
                canvas.drawLine(view_w, y, view_w - 1.5f * px_per_mm_x, y, paint);
            }
            i++;
        }
    }
}
