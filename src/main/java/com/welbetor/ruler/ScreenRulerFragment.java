/*
 * Shows a full-screen ruler with a movable crosshair and reports its distance from the chosen
 * ruler corner, horizontally, vertically and diagonally, in centimetres or inches. onViewCreated
 * works out pixels-per-millimetre from the display metrics, applies the ruler corner and unit from
 * EEConfig, and wires the touch, unit-toggle and edit handlers. A touch supplies screen pixels to
 * resetMovedViewsPoint, while the dialogs, unit switches and lifecycle callbacks supply
 * millimetres to resetMovedViewsValue, which converts them back to pixels relative to the corner.
 * Both paths store the crosshair position in lastXmm/lastYmm, in millimetres, so it can be redrawn
 * after a unit change, resume or configuration change.
 */
package com.welbetor.ruler;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welbetor.ruler.shared.EESoundHaptics;
import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.config.EEConfig;

import java.util.Locale;

public class ScreenRulerFragment extends Fragment {
    /**
     * Other code reads it directly; its rulerType and unitType decide how positions are mirrored
     * and labelled here.
     */
    public ScreenRulerView rulerView;
    private View horizontalLine, verticalLine;
    private TextView labelX, labelY, labelZ;
    private View view;
    /**
     * Last crosshair position in millimetres from the ruler corner; -1 means nothing has been
     * placed yet.
     */
    public double lastXmm = -1, lastYmm = -1;
    /**
     * Stays true until the first touch or confirmed dialog, and until then resetMovedViewsPoint
     * stops before touching labels or layout.
     */
    private boolean isNoTouch = true;
    /**
     * While true, the touch listener declines events, so the crosshair cannot be moved.
     */
    public boolean isLockScreen = false;
    /**
     * Pixels per millimetre on each axis, set once in onViewCreated and used for every mm/pixel
     * conversion.
     */
    private float pmmX, pmmY;
    private Context context;
    /**
     * Mirrors the unit toggle: 0 for millimetres/centimetres, 1 for inches; it also drives the
     * highlight offset in resetSegment.
     */
    private int select = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for display lookup, colour and dimension resolution and dialog building after
        // attachment.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_ruler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;

        DisplayMetrics dm = new DisplayMetrics();
        // From API R the display comes from the context and real metrics are read; older releases
        // go through the WindowManager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = context.getDisplay();
            display.getRealMetrics(dm);
        } else {
            WindowManager win = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = win.getDefaultDisplay();
            d.getMetrics(dm);
        }
        float x = dm.xdpi;
        float y = dm.ydpi;
        // With index 1 the single generalised densityDpi replaces the physical per-axis dpi, so
        // both axes share one scale.
        if (EEConfig.shared().screenDensityIndex == 1) {
            x = dm.densityDpi;
            y = dm.densityDpi;
        }

        // pixels per millimetre
        pmmX = x / 25.4f;
        // One inch is 25.4 mm, so for example 400 dpi gives about 15.75 pixels per millimetre.
        pmmY = y / 25.4f;

        rulerView = view.findViewById(R.id.view);
        horizontalLine = view.findViewById(R.id.horizontal);
        verticalLine = view.findViewById(R.id.vertical);
        labelX = view.findViewById(R.id.label_x);
        labelY = view.findViewById(R.id.label_y);
        labelZ = view.findViewById(R.id.label_z);


        // Indices outside 0..3 leave rulerView.rulerType as it already was.
        if (EEConfig.shared().rulerTypeIndex == 0) {
            rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_TOP;
        } else if (EEConfig.shared().rulerTypeIndex == 1) {
            rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_TOP;
        } else if (EEConfig.shared().rulerTypeIndex == 2) {
            rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_BOTTOM;
        } else if (EEConfig.shared().rulerTypeIndex == 3) {
            rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_BOTTOM;
        }

        // Returning true consumes the gesture so later move events keep arriving, letting the
        // crosshair follow the finger; every event of the gesture repositions it and stores its
        // millimetre position.
        rulerView.setOnTouchListener((v, event) -> {
            if (isLockScreen) return false;
            isNoTouch = false;
            resetMovedViewsPoint(event.getX(), event.getY(), true);
            return true;
        });


        // Any stored unit index other than 0 selects inches.
        if (EEConfig.shared().rulerUnitIndex == 0) {
            rulerView.unitType = RULER_UNIT_TYPE.mm;
            select = 0;
        } else {
            rulerView.unitType = RULER_UNIT_TYPE.in;
            select = 1;
        }
        resetSegment();

        View unitSelect0 = view.findViewById(R.id.ruler_unit_select0);
        View unitSelect1 = view.findViewById(R.id.ruler_unit_select1);


        // Each toggle acts only on a real change: it redraws the ruler, slides the highlight,
        // relabels the current crosshair in the new unit without changing lastXmm/lastYmm, and
        // saves the choice.
        unitSelect0.setOnClickListener(v -> {
            if (select != 0) {
                EESoundHaptics.shared().playHaptics(getActivity());
                rulerView.unitType = RULER_UNIT_TYPE.mm;
                rulerView.invalidate();
                select = 0;
                resetSegment();
                resetMovedViewsValue(lastXmm, lastYmm, false);
                EEConfig.shared().setLastRulerUnitIndex(0);
            }
        });
        unitSelect1.setOnClickListener(v -> {
            if (select != 1) {
                EESoundHaptics.shared().playHaptics(getActivity());
                rulerView.unitType = RULER_UNIT_TYPE.in;
                rulerView.invalidate();
                select = 1;
                resetSegment();
                resetMovedViewsValue(lastXmm, lastYmm, false);
                EEConfig.shared().setLastRulerUnitIndex(1);
            }
        });
        rulerView.invalidate();


        // The edit button belongs to the host activity's layout, not this fragment's view; the
        // dialog it opens follows the selected unit.
        ImageView editButton = requireActivity().findViewById(R.id.edit_button);
        editButton.setOnClickListener(v -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            if (select == 0) performCustomLengthAlert();
            else performCustomLengthInchAlert();
        });
    }

    /**
     * Entries are read as centimetres when the unit is millimetres and as inches otherwise, then
     * passed on in millimetres.
     */
    private void performCustomLengthAlert() {
        View dialogView = this.getLayoutInflater().inflate(R.layout.layout_custom_length, null);

        EditText xEditText = dialogView.findViewById(R.id.alert_x_edittext);
        EditText yEditText = dialogView.findViewById(R.id.alert_y_edittext);

        // Not cancelable, so only the ok and cancel buttons close it.
        AlertDialog alert = new AlertDialog.Builder(context).setView(dialogView).setCancelable(false).show();

        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            alert.dismiss();
        });
        dialogView.findViewById(R.id.ok).setOnClickListener(v -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            alert.dismiss();
            String xStr = xEditText.getText().toString();
            String yStr = yEditText.getText().toString();
            // An empty field counts as 0.
            double xValue = 0, yValue = 0;
            try {
                if (!xStr.isEmpty()) xValue = Double.parseDouble(xStr);
                if (!yStr.isEmpty()) yValue = Double.parseDouble(yStr);
            } catch (NumberFormatException e) {
                // Unparseable input just closes the dialog and leaves the crosshair where it was.
                return;
            }
            // Both values zero means nothing changes; otherwise for example 5 cm becomes 5 * 10 =
            // 50 mm from the ruler corner.
            if (xValue != 0 || yValue != 0) {
                double scale = (rulerView.unitType == RULER_UNIT_TYPE.mm) ? 10 : 25.4;
                double ymm = yValue * scale;
                double xmm = xValue * scale;
                isNoTouch = false;
                resetMovedViewsValue(xmm, ymm, true);
            }
        });
        xEditText.requestFocus();
    }

    /**
     * Collects whole inches plus a fraction on each axis, where a spinner chooses the denominator,
     * and turns the result into millimetres before moving the crosshair.
     */
    private void performCustomLengthInchAlert() {
        double InchValue = 25.4;
        View dialogView = this.getLayoutInflater().inflate(R.layout.layout_custom_length_inch, null);

        EditText horizontalInchEditText = dialogView.findViewById(R.id.horizontal_inch_edittext);
        EditText horizontalInchMinuteEditText = dialogView.findViewById(R.id.horizontal_inch_minute_edittext);
        EditText verticalInchEditText = dialogView.findViewById(R.id.vertical_inch_edittext);
        EditText verticalInchMinuteEditText = dialogView.findViewById(R.id.vertical_inch_minute_edittext);

        Spinner horizontalSpinner = dialogView.findViewById(R.id.horizontal_spinner);
        Spinner verticalSpinner = dialogView.findViewById(R.id.vertical_spinner);

        TextView horizontalSpinnerTextView = dialogView.findViewById(R.id.horizontal_spinner_textView);
        TextView verticalSpinnerTextView = dialogView.findViewById(R.id.vertical_spinner_textView);

        // Labels for the denominators; their order must match inchArray in the ok handler, since
        // both are indexed by the spinner position.
        String[] inchMinuteArray = {"/2\"", "/4\"", "/8\"", "/16\"", "/32\"", "/64\""};

        horizontalSpinner.setAdapter(new CustomInchMinuteSpinnerAdapter(getActivity(), inchMinuteArray));
        verticalSpinner.setAdapter(new CustomInchMinuteSpinnerAdapter(getActivity(), inchMinuteArray));

        // Position 2 preselects the denominator 8 on both axes.
        horizontalSpinner.setSelection(2);
        verticalSpinner.setSelection(2);

        horizontalSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {
                        // Shows the chosen denominator next to the spinner.
                        horizontalSpinnerTextView.setText(inchMinuteArray[position]);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }

                });
        verticalSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {
                        verticalSpinnerTextView.setText(inchMinuteArray[position]);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }

                });
        AlertDialog alert = new AlertDialog.Builder(context).setView(dialogView).setCancelable(false).show();

        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            alert.dismiss();
        });
        dialogView.findViewById(R.id.ok).setOnClickListener(v -> {
            EESoundHaptics.shared().playHaptics(getActivity());
            alert.dismiss();
            String horizontalInch = horizontalInchEditText.getText().toString();
            String verticalInch = verticalInchEditText.getText().toString();
            String horizontalInchMinute = horizontalInchMinuteEditText.getText().toString();
            String verticalInchMinute = verticalInchMinuteEditText.getText().toString();
            // Denominators, indexed like inchMinuteArray.
            double[] inchArray = {2, 4, 8, 16, 32, 64};

            double horInch = 0, verInch = 0;
            if (!horizontalInch.isEmpty()) horInch = Double.parseDouble(horizontalInch);
            double horInchMin = 0, verInchMin = 0;
            if (!horizontalInchMinute.isEmpty())
                horInchMin = Double.parseDouble(horizontalInchMinute);
            if (!verticalInch.isEmpty()) verInch = Double.parseDouble(verticalInch);
            if (!verticalInchMinute.isEmpty())
                verInchMin = Double.parseDouble(verticalInchMinute);

            // Inches plus numerator/denominator inches, in millimetres: 2 inches and 3 with
            // denominator 8 gives 2 * 25.4 + 3 * 25.4 / 8 = 60.325 mm.
            double xValue = horInch * InchValue + horInchMin * InchValue / inchArray[horizontalSpinner.getSelectedItemPosition()];
            double yValue = verInch * InchValue + verInchMin * InchValue / inchArray[verticalSpinner.getSelectedItemPosition()];

            // Unlike the other dialog, all-zero entries still move the crosshair, to the corner.
            isNoTouch = false;
            resetMovedViewsValue(xValue, yValue, true);
        });

        horizontalInchEditText.requestFocus();
    }

    /**
     * Uses the crosshair line views, so it must run after onViewCreated; the line colour marks the
     * locked state.
     */
    public void setIsLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
        if (isLockScreen) {
            horizontalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
            verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        } else {
            horizontalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
            verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        }
    }

    /**
     * Turns millimetres measured from the ruler corner into view pixels, mirroring an axis whose
     * corner is on the trailing or bottom edge, and hands them on. For example with TRAILING_TOP,
     * width 1080, x = 20 mm and 15.75 px/mm the vertical line goes to 1080 - 315 = 765 px.
     */
    protected void resetMovedViewsValue(double x, double y, boolean isNeedShowingLastMoved) {
        if (rulerView.rulerType == SCREEN_RULER_TYPE.LEADING_TOP) {
            resetMovedViewsPoint(x * pmmX, y * pmmY, isNeedShowingLastMoved);
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.TRAILING_TOP) {
            resetMovedViewsPoint(rulerView.getWidth() - x * pmmX, y * pmmY, isNeedShowingLastMoved);
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.LEADING_BOTTOM) {
            resetMovedViewsPoint(x * pmmX, rulerView.getHeight() - y * pmmY, isNeedShowingLastMoved);
        } else {
            resetMovedViewsPoint(rulerView.getWidth() - x * pmmX, rulerView.getHeight() - y * pmmY, isNeedShowingLastMoved);
        }
    }

    /**
     * Does the reverse conversion: pixels become millimetres from the ruler corner, so 765 px back
     * in the same case gives (1080 - 765) / 15.75 = 20 mm. The lines are always placed by their
     * raw pixel offsets from the top and start.
     */
    protected void resetMovedViewsPoint(double x, double y, boolean isNeedShowingLastMoved) {
        double xmm = x / pmmX, ymm = y / pmmY;

        if (rulerView.rulerType == SCREEN_RULER_TYPE.TRAILING_TOP) {
            xmm = (rulerView.getWidth() - x) / pmmX;
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.LEADING_BOTTOM) {
            ymm = (rulerView.getHeight() - y) / pmmY;
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.TRAILING_BOTTOM) {
            xmm = (rulerView.getWidth() - x) / pmmX;
            ymm = (rulerView.getHeight() - y) / pmmY;
        }

        // Straight-line distance from the corner, so 30 mm and 40 mm give 50 mm.
        double zmm = Math.sqrt(Math.pow(xmm, 2) + Math.pow(ymm, 2));

        // Callers replaying the stored position pass false, so lastXmm and lastYmm only change on
        // a new touch or dialog entry.
        if (isNeedShowingLastMoved) {
            lastXmm = xmm;
            lastYmm = ymm;
        }
        if (isNoTouch) return;

        // Each ruler corner gets its own set of glyph prefixes for the three labels.
        String horizontalStr = "\u2192", verticalStr = "\u2193", zStr = "\u2198\ufe0e";
        if (rulerView.rulerType == SCREEN_RULER_TYPE.LEADING_TOP) {
            horizontalStr = "\u2192";
            verticalStr = "\u2193";
            zStr = "\u2198\ufe0e";
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.TRAILING_TOP) {
            horizontalStr = "\u2190";
            verticalStr = "\u2193";
            zStr = "\u2199\ufe0e";
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.LEADING_BOTTOM) {
            horizontalStr = "\u2192";
            verticalStr = "\u2191";
            zStr = "\u2197\ufe0e";
        } else if (rulerView.rulerType == SCREEN_RULER_TYPE.TRAILING_BOTTOM) {
            horizontalStr = "\u2190";
            verticalStr = "\u2191";
            zStr = "\u2196\ufe0e";
        }

        // In the millimetre unit the labels show centimetres (mm / 10); in inches they show mm /
        // 25.4.
        if (rulerView.unitType == RULER_UNIT_TYPE.mm) {
            labelX.setText(String.format(Locale.getDefault(), "%s %s", horizontalStr, Utils.toCMDecimal3StringFromDouble(xmm / 10.0)));
            labelY.setText(String.format(Locale.getDefault(), "%s %s", verticalStr, Utils.toCMDecimal3StringFromDouble(ymm / 10.0)));
            labelZ.setText(String.format(Locale.getDefault(), "%s %s", zStr, Utils.toCMDecimal3StringFromDouble(zmm / 10.0)));
        } else {
            labelX.setText(String.format(Locale.getDefault(), "%s %s", horizontalStr, Utils.toInchString(xmm / 25.4)));
            labelY.setText(String.format(Locale.getDefault(), "%s %s", verticalStr, Utils.toInchString(ymm / 25.4)));
            labelZ.setText(String.format(Locale.getDefault(), "%s %s", zStr, Utils.toInchString(zmm / 25.4)));
        }

        // Rebuilds the constraints of both lines so the horizontal one spans the width y pixels
        // from the top and the vertical one spans the height x pixels from the start, each 1 dp
        // thick.
        ConstraintLayout layout = view.findViewById(R.id.main_layout);
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        // Clearing first drops the line's earlier constraints before the new ones are added.
        set.clear(R.id.horizontal);
        set.connect(R.id.horizontal, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(R.id.horizontal, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (int) y);
        set.connect(R.id.horizontal, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.constrainHeight(R.id.horizontal, EEUtil.dip2px(context, 1));

        set.clear(R.id.vertical);
        set.connect(R.id.vertical, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(R.id.vertical, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.connect(R.id.vertical, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (int) x);
        set.constrainWidth(R.id.vertical, EEUtil.dip2px(context, 1));

        set.applyTo(layout);
    }

    /**
     * Replays the stored millimetre position against the new view size; before the first placement
     * this changes nothing on screen because isNoTouch is still true.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetMovedViewsValue(lastXmm, lastYmm, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same replay on return to the foreground, keeping the lines and labels in step with the
        // stored position.
        resetMovedViewsValue(lastXmm, lastYmm, false);
    }

    /**
     * Slides the 50 by 30 dp highlight behind the unit toggle to a start margin of select * 51 dp,
     * that is 0 dp for millimetres or 51 dp for inches.
     */
    public void resetSegment() {
        ConstraintLayout ruler_unit_segment = view.findViewById(R.id.layout_segment_ruler_unit);
        ConstraintSet set = new ConstraintSet();
        set.clone(ruler_unit_segment);

        // Has to run before applyTo so the move is animated rather than jumping.
        TransitionManager.beginDelayedTransition(ruler_unit_segment);

        set.clear(R.id.ruler_unit_select_bg);
        set.constrainWidth(R.id.ruler_unit_select_bg, EEUtil.dip2px(context, 50));
        set.constrainHeight(R.id.ruler_unit_select_bg, EEUtil.dip2px(context, 30));

        set.connect(R.id.ruler_unit_select_bg, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(R.id.ruler_unit_select_bg, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, EEUtil.dip2px(context, select * 51));

        set.applyTo(ruler_unit_segment);
    }
}
