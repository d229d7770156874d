/*
 * Draws a ruler at true physical scale along two edges of the view, with ticks in millimetres or
 * in eighths of an inch on both axes. The constructors call init, which reads the default
 * display's DisplayMetrics and builds the one shared Paint. onDraw then resets the text size and
 * colour and uses rulerType and unitType to pick exactly one of eight draw methods. Each draw
 * method turns xdpi and ydpi into pixels per unit, works out how many whole units fit in the
 * view's width and height, and draws one tick per unit, with longer ticks and number labels at
 * fixed multiples. The four corner variants differ only in mirroring positions against the right
 * edge, the bottom edge, or both.
 */
package com.welbetor.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.welbetor.ruler.shared.EEUtil;

import java.util.Locale;

/**
 * Its size comes from the layout: getWidth and getHeight are read on every draw, so the number of
 * ticks follows the view's current size.
 */
public class RulerView extends View {

    /**
     * Every draw call uses this one Paint. onDraw overwrites its text size and colour before each
     * pass, so a change made to it elsewhere lasts only until the next draw.
     */
    Paint paint;
    private final Context context;
    /**
     * Chooses the corner both scales start from. It is package-private, so code in the same
     * package can change it. onDraw runs only when Android redraws the view, so a change needs
     * invalidate() before it shows.
     */
    SCREEN_RULER_TYPE rulerType = SCREEN_RULER_TYPE.LEADING_TOP;
    /**
     * Any value other than mm draws the inch scale.
     */
    RULER_UNIT_TYPE unitType = RULER_UNIT_TYPE.mm;
    /**
     * Stays null until init runs. Every draw method reads it, so init must finish before the first
     * onDraw.
     */
    private DisplayMetrics metrics = null;

    public RulerView(Context _context) {
        super(_context);
        this.context = _context;

        init();
    }

    public RulerView(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        this.context = _context;

        init();
    }

    /**
     * Both constructors call this. Calling it again replaces metrics and paint with new objects,
     * which drops any settings made on the old Paint.
     */
    public void init() {
        // xdpi and ydpi are the display's reported physical pixels per inch along each axis. The
        // ruler is only as accurate as these reported values.
        metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // The FILL style, together with a stroke width, lets one Paint draw both the tick lines,
        // which use the stroke width, and the filled glyphs of the labels.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The value 1 is passed through EEUtil.dip2px, and the result is the stroke width for
        // every tick.
        paint.setStrokeWidth(EEUtil.dip2px(context, 1));
        paint.setColor(getResources().getColor(R.color.primary, null));

    }

    /**
     * Nothing is kept between frames: each call recomputes every position from the current size
     * and metrics.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The draw methods read paint.ascent() and paint.descent() after this line, so every label
        // offset depends on this size.
        int textSize = EEUtil.dip2px(context, 17);
        paint.setTextSize(textSize);

        // The colour is set again on every draw, replacing any colour left on the shared Paint.
        paint.setColor(getResources().getColor(R.color.primary));
        if (rulerType == SCREEN_RULER_TYPE.LEADING_TOP) {
            if (unitType == RULER_UNIT_TYPE.mm) {
                drawLeadingTopMMRuler(canvas);
            } else {
                drawLeadingTopInchRuler(canvas);
            }
        } else if (rulerType == SCREEN_RULER_TYPE.LEADING_BOTTOM) {
            if (unitType == RULER_UNIT_TYPE.mm) {
                drawLeadingBottomMMRuler(canvas);
            } else {
                drawLeadingBottomInchRuler(canvas);
            }
        } else if (rulerType == SCREEN_RULER_TYPE.TRAILING_TOP) {
            if (unitType == RULER_UNIT_TYPE.mm) {
                drawTrailingTopMMRuler(canvas);
            } else {
                drawTrailingTopInchRuler(canvas);
            }
        } else {
            // Reached for TRAILING_BOTTOM and for any other rulerType value.
            if (unitType == RULER_UNIT_TYPE.mm) {
                drawTrailingBottomMMRuler(canvas);
            } else {
                drawTrailingBottomInchRuler(canvas);
            }
        }
    }

    /**
     * Draws millimetre ticks from the top-left corner: along the top edge pointing down, and along
     * the left edge pointing right.
     */
    public void drawLeadingTopMMRuler(Canvas canvas) {
        int xScreen = getWidth();
        int yScreen = getHeight();
        // Despite its name, this holds pixels per millimetre: xdpi / 25.4, since one inch is 25.4
        // mm. At an xdpi of 400 it is about 15.75 px.
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;

        // Truncates to the number of whole millimetres that fit. A view 1080 px wide at 15.75
        // px/mm gets 68 ticks, the last at about 1071 px. A view narrower than one millimetre gets
        // no ticks.
        int clicks = (int) (xScreen / mmPerClickX);
        int clicksY = (int) (yScreen / mmPerClickY);

        // Starts at 1, so no tick is drawn at the corner itself and no label 0 appears.
        for (int i = 1; i <= clicks; i++) {
            // Every tenth millimetre is a centimetre and gets a 5 mm tick with the label i / 10,
            // which divides exactly because i is a multiple of 10. Every fifth gets 3 mm and the
            // rest get 1.5 mm. Tick lengths use the same pixels-per-mm factor, so they keep their
            // physical length on any screen.
            if (i % 10 == 0) {
                canvas.drawLine((float) (i * mmPerClickX), 0, (float) (i * mmPerClickX), (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // The label's left edge sits on the tick. Its baseline is 6 mm down plus
                    // |ascent + descent|. Because ascent is negative and descent positive, this
                    // adds the glyph height above the baseline minus the descent, so the top of
                    // the text lands near the 6 mm line.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (float) (i * mmPerClickX), (float) (6 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine((float) (i * mmPerClickX), 0, (float) (i * mmPerClickX), (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) (i * mmPerClickX), 0, (float) (i * mmPerClickX), (float) (1.5 * mmPerClickX), paint);
            }
        }

        // Same pattern along the left edge, but using ydpi so vertical distances stay correct when
        // xdpi and ydpi differ.
        for (int i = 1; i <= clicksY; i++) {

            if (i % 10 == 0) {
                canvas.drawLine(0, (float) (i * mmPerClickY), (float) (5 * mmPerClickY), (float) (i * mmPerClickY), paint);

                if (i != 0) {
                    // The label starts 6 mm in from the left edge. Its baseline drops by |ascent +
                    // descent| below the tick, so the label hangs just under its centimetre line.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (float) (6 * mmPerClickY), (float) (i * mmPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(0, (float) (i * mmPerClickY), (float) (3 * mmPerClickY), (float) (i * mmPerClickY), paint);
            } else {
                canvas.drawLine(0, (float) (i * mmPerClickY), (float) (1.5 * mmPerClickY), (float) (i * mmPerClickY), paint);
            }
        }
    }

    /**
     * Same layout as the millimetre version, but counted in eighths of an inch. Tick lengths and
     * label offsets are still given in millimetres.
     */
    public void drawLeadingTopInchRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        // Pixels per eighth of an inch. At an xdpi of 400 this is 50 px, so a 1080 px view fits 21
        // eighths (the last at 1050 px), with labels 1 and 2 at 400 px and 800 px.
        double inchPerClickX = metrics.xdpi / 8.0f;
        double inchPerClickY = metrics.ydpi / 8.0f;
        int clicks = (int) (x / inchPerClickX);
        int clicksY = (int) (y / inchPerClickY);

        for (int i = 1; i <= clicks; i++) {
            // Every eighth tick is a whole inch, labelled i / 8. Every fourth is a half inch with
            // a 3 mm tick. Quarter and eighth marks both get the 1.5 mm tick.
            if (i % 8 == 0) {
                canvas.drawLine((float) (i * inchPerClickX), 0, (float) (i * inchPerClickX), (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // Uses the same 6 mm baseline offset as the millimetre ruler, so inch labels
                    // and mm labels sit the same distance from the edge.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (float) (i * inchPerClickX), (float) (6 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine((float) (i * inchPerClickX), 0, (float) (i * inchPerClickX), (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) (i * inchPerClickX), 0, (float) (i * inchPerClickX), (float) (1.5 * mmPerClickX), paint);
            }
        }

        // Vertical scale in eighths of an inch, based on ydpi.
        for (int i = 1; i <= clicksY; i++) {

            if (i % 8 == 0) {
                canvas.drawLine(0, (float) (i * inchPerClickY), (float) (5 * mmPerClickY), (float) (i * inchPerClickY), paint);

                if (i != 0) {
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (float) (6 * mmPerClickY), (float) (i * inchPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine(0, (float) (i * inchPerClickY), (float) (3 * mmPerClickY), (float) (i * inchPerClickY), paint);
            } else {
                canvas.drawLine(0, (float) (i * inchPerClickY), (float) (1.5 * mmPerClickY), (float) (i * inchPerClickY), paint);
            }
        }
    }

    /**
     * Mirrors the top millimetre ruler against the right edge. Horizontal ticks are counted
     * leftward from x, and the vertical scale hangs from the right edge with ticks pointing left.
     */
    public void drawTrailingTopMMRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        int clicks = (int) (x / mmPerClickX);
        int clicksY = (int) (y / mmPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 10 == 0) {
                // x minus the distance gives the position measured from the right edge. With x =
                // 1080 at 15.75 px/mm, the 10 mm tick lands at about 922.5 px.
                canvas.drawLine((x - (float) (i * mmPerClickX)), 0, (x - (float) (i * mmPerClickX)), (float) (5 * mmPerClickX), paint);

                // The condition i / 10 > 9 first holds at i = 100, label 10, where the shift grows
                // from 1.5 mm to 3 mm.
                if (i != 0) {
                    // two-digit labels are shifted further left of their tick
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (x - (float) ((i * mmPerClickX) + (i / 10 > 9 ? 3 : 1.5) * mmPerClickX)), (float) (6 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine((float) x - (float) (i * mmPerClickX), 0, (float) x - (float) (i * mmPerClickX), (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) x - (float) (i * mmPerClickX), 0, (float) x - (float) (i * mmPerClickX), (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {

            if (i % 10 == 0) {
                // Vertical ticks start at the right edge and extend left by 5, 3 or 1.5 mm.
                canvas.drawLine(x, (float) (i * mmPerClickY), x - (float) (5 * mmPerClickY), (float) (i * mmPerClickY), paint);

                if (i != 0) {
                    // The label's left edge sits 7.5 mm in from the right edge, or 9 mm once the
                    // label reaches 10, placing the text left of the 5 mm tick.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), x - (float) ((i / 10 > 9 ? 9 : 7.5) * mmPerClickY), (float) (i * mmPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(x, (float) (i * mmPerClickY), x - (float) (3 * mmPerClickY), (float) (i * mmPerClickY), paint);
            } else {
                canvas.drawLine(x, (float) (i * mmPerClickY), x - (float) (1.5 * mmPerClickY), (float) (i * mmPerClickY), paint);
            }
        }
    }

    /**
     * Right-edge version of the top ruler in eighths of an inch: positions come from inchPerClick,
     * offsets from mmPerClick.
     */
    public void drawTrailingTopInchRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        double inchPerClickX = metrics.xdpi / 8.0f;
        double inchPerClickY = metrics.ydpi / 8.0f;
        int clicks = (int) (x / inchPerClickX);
        int clicksY = (int) (y / inchPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 8 == 0) {
                canvas.drawLine((x - (float) (i * inchPerClickX)), 0, (x - (float) (i * inchPerClickX)), (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // The label shift widens from 1.5 mm to 3 mm once i / 8 exceeds 9, which first
                    // happens at i = 80, label 10.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (x - (float) ((i * inchPerClickX) + (i / 8 > 9 ? 3 : 1.5) * mmPerClickX)), (float) (6 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine((float) x - (float) (i * inchPerClickX), 0, (float) x - (float) (i * inchPerClickX), (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) x - (float) (i * inchPerClickX), 0, (float) x - (float) (i * inchPerClickX), (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {
            if (i % 8 == 0) {
                canvas.drawLine(x, (float) (i * inchPerClickY), x - (float) (5 * mmPerClickY), (float) (i * inchPerClickY), paint);

                if (i != 0) {
                    // Same 7.5 mm or 9 mm inset from the right edge as the millimetre version,
                    // switched on the inch count.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), x - (float) ((i / 8 > 9 ? 9 : 7.5) * mmPerClickY), (float) (i * inchPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine(x, (float) (i * inchPerClickY), x - (float) (3 * mmPerClickY), (float) (i * inchPerClickY), paint);
            } else {
                canvas.drawLine(x, (float) (i * inchPerClickY), x - (float) (1.5 * mmPerClickY), (float) (i * inchPerClickY), paint);
            }
        }
    }

    /**
     * Measures from the bottom-left corner: horizontal ticks rise from y, and vertical ticks are
     * counted upward from y along the left edge.
     */
    public void drawLeadingBottomMMRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        int clicks = (int) (x / mmPerClickX);
        int clicksY = (int) (y / mmPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 10 == 0) {
                // The tick runs from the bottom edge y upward by the tick length.
                canvas.drawLine((float) (i * mmPerClickX), y, (float) (i * mmPerClickX), y - (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // The baseline is at y − 8 mm + |ascent + descent|, which puts the label above
                    // the 5 mm tick instead of below it as in the top variants.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (float) (i * mmPerClickX), y - (float) (8 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine((float) (i * mmPerClickX), y, (float) (i * mmPerClickX), y - (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) (i * mmPerClickX), y, (float) (i * mmPerClickX), y - (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {

            if (i % 10 == 0) {
                // y minus the distance counts up from the bottom. For y = 2000 at 15.75 px/mm, the
                // 10 mm tick is at about 1842.5 px.
                canvas.drawLine(0, y - (float) (i * mmPerClickY), (float) (5 * mmPerClickY), y - (float) (i * mmPerClickY), paint);

                if (i != 0) {
                    // Same 6 mm inset from the left as the top-left ruler, with the baseline
                    // dropped by |ascent + descent| below the tick.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (float) (6 * mmPerClickY), y - (float) (i * mmPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(0, y - (float) (i * mmPerClickY), (float) (3 * mmPerClickY), y - (float) (i * mmPerClickY), paint);
            } else {
                canvas.drawLine(0, y - (float) (i * mmPerClickY), (float) (1.5 * mmPerClickY), y - (float) (i * mmPerClickY), paint);
            }
        }
    }

    /**
     * Bottom-left variant in eighths of an inch: inch positions, millimetre tick lengths and
     * offsets, and both scales counted from the bottom-left corner.
     */
    public void drawLeadingBottomInchRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        double inchPerClickX = metrics.xdpi / 8.0f;
        double inchPerClickY = metrics.ydpi / 8.0f;
        int clicks = (int) (x / inchPerClickX);
        int clicksY = (int) (y / inchPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 8 == 0) {
                canvas.drawLine((float) (i * inchPerClickX), y, (float) (i * inchPerClickX), y - (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // Lifted the same 8 mm above the bottom edge as in the millimetre variant.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (float) (i * inchPerClickX), y - (float) (8 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine((float) (i * inchPerClickX), y, (float) (i * inchPerClickX), y - (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) (i * inchPerClickX), y, (float) (i * inchPerClickX), y - (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {

            if (i % 8 == 0) {
                // Counted up from y. At a ydpi of 400, the first inch tick is 400 px above the
                // bottom.
                canvas.drawLine(0, y - (float) (i * inchPerClickY), (float) (5 * mmPerClickY), y - (float) (i * inchPerClickY), paint);

                if (i != 0) {
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (float) (6 * mmPerClickY), y - (float) (i * inchPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine(0, y - (float) (i * inchPerClickY), (float) (3 * mmPerClickY), y - (float) (i * inchPerClickY), paint);
            } else {
                canvas.drawLine(0, y - (float) (i * inchPerClickY), (float) (1.5 * mmPerClickY), y - (float) (i * inchPerClickY), paint);
            }
        }
    }

    /**
     * Measures from the bottom-right corner, combining the right-edge mirroring of the trailing
     * variants with the bottom-edge mirroring of the bottom variants.
     */
    public void drawTrailingBottomMMRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        int clicks = (int) (x / mmPerClickX);
        int clicksY = (int) (y / mmPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 10 == 0) {
                // Mirrored on both axes: the position is x minus the distance, and the tick rises
                // from y.
                canvas.drawLine((x - (float) (i * mmPerClickX)), y, (x - (float) (i * mmPerClickX)), y - (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // The label is shifted left of the tick by 1.5 mm, or by 3 mm from label 10
                    // on, and lifted 8 mm above the bottom edge.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), (x - (float) ((i * mmPerClickX) + (i / 10 > 9 ? 3 : 1.5) * mmPerClickX)), y - (float) (8 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine((float) x - (float) (i * mmPerClickX), y, (float) x - (float) (i * mmPerClickX), y - (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) x - (float) (i * mmPerClickX), y, (float) x - (float) (i * mmPerClickX), y - (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {

            if (i % 10 == 0) {
                // Ticks start at the right edge x and point left, at heights counted up from y.
                canvas.drawLine(x, y - (float) (i * mmPerClickY), x - (float) (5 * mmPerClickY), y - (float) (i * mmPerClickY), paint);

                if (i != 0) {
                    // The label starts 7.5 mm in from the right edge, or 9 mm from label 10 on.
                    canvas.drawText(String.format(Locale.US, "%d", i / 10), x - (float) ((i / 10 > 9 ? 9 : 7.5) * mmPerClickY), y - (float) (i * mmPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(x, y - (float) (i * mmPerClickY), x - (float) (3 * mmPerClickY), y - (float) (i * mmPerClickY), paint);
            } else {
                canvas.drawLine(x, y - (float) (i * mmPerClickY), x - (float) (1.5 * mmPerClickY), y - (float) (i * mmPerClickY), paint);
            }
        }
    }

    /**
     * Bottom-right variant in eighths of an inch. It matches drawTrailingBottomMMRuler, with i % 8
     * and i % 4 in place of i % 10 and i % 5.
     */
    public void drawTrailingBottomInchRuler(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();
        double mmPerClickX = metrics.xdpi / 25.4;
        double mmPerClickY = metrics.ydpi / 25.4;
        double inchPerClickX = metrics.xdpi / 8.0f;
        double inchPerClickY = metrics.ydpi / 8.0f;
        int clicks = (int) (x / inchPerClickX);
        int clicksY = (int) (y / inchPerClickY);

        for (int i = 1; i <= clicks; i++) {
            if (i % 8 == 0) {
                canvas.drawLine((x - (float) (i * inchPerClickX)), y, (x - (float) (i * inchPerClickX)), y - (float) (5 * mmPerClickX), paint);

                if (i != 0) {
                    // Because the switch is at i / 8 > 9, labels from 10 inches on get the 3 mm
                    // shift.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), (x - (float) ((i * inchPerClickX) + (i / 8 > 9 ? 3 : 1.5) * mmPerClickX)), y - (float) (8 * mmPerClickX) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine((float) x - (float) (i * inchPerClickX), y, (float) x - (float) (i * inchPerClickX), y - (float) (3 * mmPerClickX), paint);
            } else {
                canvas.drawLine((float) x - (float) (i * inchPerClickX), y, (float) x - (float) (i * inchPerClickX), y - (float) (1.5 * mmPerClickX), paint);
            }
        }

        for (int i = 1; i <= clicksY; i++) {
            if (i % 8 == 0) {
                canvas.drawLine(x, y - (float) (i * inchPerClickY), x - (float) (5 * mmPerClickY), y - (float) (i * inchPerClickY), paint);

                if (i != 0) {
                    // The label is inset from the right edge, at a height counted up from the
                    // bottom. Inch labels reach 10 only at i = 80, the point where the inset
                    // changes to 9 mm.
                    canvas.drawText(String.format(Locale.US, "%d", i / 8), x - (float) ((i / 8 > 9 ? 9 : 7.5) * mmPerClickY), y - (float) (i * inchPerClickY) + Math.abs(paint.ascent() + paint.descent()), paint);
                }
            } else if (i % 4 == 0) {
                canvas.drawLine(x, y - (float) (i * inchPerClickY), x - (float) (3 * mmPerClickY), y - (float) (i * inchPerClickY), paint);
            } else {
                canvas.drawLine(x, y - (float) (i * inchPerClickY), x - (float) (1.5 * mmPerClickY), y - (float) (i * inchPerClickY), paint);
            }
        }
    }

}
