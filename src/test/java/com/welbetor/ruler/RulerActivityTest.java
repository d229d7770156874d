/*
 * Robolectric tests drive RulerActivity and the screens next to it through real taps and touches,
 * then check what the user sees: labels, crosshair margins, dialogs, the shown fragment, sounds,
 * vibration and saved screenshots. setUp fixes the display at 254 dpi on both axes, so one
 * millimetre is exactly 10 pixels, and gives each test a newly started config singleton. Tests
 * write any earlier state to the config before calling start, and a second start against the same
 * config checks what persists. Helpers send a single ACTION_DOWN for a touch and idle the main
 * looper after clicks, so posted work has run before the asserts.
 */
package com.welbetor.ruler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.welbetor.ruler.shared.config.EEConfig;
import com.welbetor.ruler.shared.settings.EEPolicyActivity;
import com.welbetor.ruler.shared.settings.EESettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    Application app;

    /** A process starts with a fresh config: the singleton from an earlier test is dropped and started anew. */
    static void restartConfig(Application app) throws Exception {
        // Nulling the private static field by reflection makes the next EEConfig.shared() call
        // build a new instance, which start(app) then initialises.
        Field instance = EEConfig.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        EEConfig.shared().start(app);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // 254 dpi: 10 pixels a millimetre; the density setting's dpi stays 160
        shadowOf(ShadowDisplay.getDefaultDisplay()).setXdpi(254f);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setYdpi(254f);
        restartConfig(app);
    }

    RulerActivity start() {
        // setup() takes the activity through create, start and resume; idling afterwards runs
        // anything posted during startup before the test reads views.
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    RulerActivity startConsented() {
        // Marking consent done before the activity starts skips the consent dialog that the first
        // test exercises.
        EEConfig.shared().setIsPrivacyDone(true);
        return start();
    }

    static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent, with no UP; the ruler tests rely on a down event alone moving
        // the crosshair.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static String text(RulerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(RulerActivity activity, int id) {
        // performClick runs the listener at once; idling afterwards lets fragment transactions,
        // which commit asynchronously, take effect.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static View ruler(RulerActivity activity) {
        return activity.findViewById(R.id.view);
    }

    static Fragment shownFragment(RulerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * The crosshair lines are placed by margins in a ConstraintLayout, so their positions are read
     * from the layout params.
     */
    static ConstraintLayout.LayoutParams params(RulerActivity activity, int id) {
        return (ConstraintLayout.LayoutParams) activity.findViewById(id).getLayoutParams();
    }

    @Test
    public void firstStartAsksForConsentThenStartsTheAds() {
        // A new config has no consent, so the dialog shows and the ad container stays empty until
        // OK is tapped.
        RulerActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildCount());

        dialog.findViewById(R.id.agreement_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each policy button is checked
        // against its own intent: agreement is type 0 and privacy is type 1.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(EEPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(0, agreement.getIntExtra("policy_type_index", -1));
        dialog.findViewById(R.id.privacy_button).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("policy_type_index", -1));

        // OK records consent and starts the ad SDK, after which a UnifiedBannerView is the
        // container's first child.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(EEConfig.shared().isPrivacyDone);
        assertTrue(EEConfig.shared().isGDTAdSdkStarted);
        FrameLayout ads = activity.findViewById(R.id.ad_view_container);
        assertTrue(ads.getChildAt(0) instanceof UnifiedBannerView);

        // the consent is kept: the next start shows no dialog and the banner at once
        ShadowDialog.reset();
        // Resetting the dialog shadow first means getLatestDialog returns null unless the new
        // start shows a dialog.
        RulerActivity next = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(((FrameLayout) next.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void cancellingTheConsentLeavesTheApp() {
        RulerActivity activity = start();
        // Cancel finishes the activity and leaves isPrivacyDone false.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(EEConfig.shared().isPrivacyDone);
    }

    @Test
    public void touchMovesTheCrosshairAndMeasuresFromTheCorner() {
        RulerActivity activity = startConsented();
        // At 10 px/mm, (300, 400) is 30 mm across and 40 mm down from the top-left corner; the
        // diagonal is sqrt(30² + 40²) = 50 mm, shown as 5 cm.
        touch(ruler(activity), 300, 400);
        assertEquals("\u2192 3 cm", text(activity, R.id.label_x));
        assertEquals("\u2193 4 cm", text(activity, R.id.label_y));
        assertEquals("\u2198\ufe0e 5 cm", text(activity, R.id.label_z));
        // The horizontal line's top margin and the vertical line's start margin equal the touch
        // point in pixels.
        assertEquals(400, params(activity, R.id.horizontal).topMargin);
        assertEquals(300, params(activity, R.id.vertical).getMarginStart());
    }

    @Test
    public void dpiDensityScalesByTheDensityDpi() {
        // Index 1 makes distances use densityDpi, which setUp leaves at 160, instead of the 254
        // set for xdpi and ydpi.
        EEConfig.shared().setLastScreenDensityIndex(1);
        RulerActivity activity = startConsented();
        // 160 dpi: 63 pixels are 10.0 mm
        touch(ruler(activity), 63, 126);
        assertEquals("\u2192 1 cm", text(activity, R.id.label_x));
        assertEquals("\u2193 2 cm", text(activity, R.id.label_y));
    }

    @Test
    public void eachCornerSegmentMeasuresFromItsCornerAndIsRestored() {
        RulerActivity activity = startConsented();
        View ruler = ruler(activity);
        // Width and height are read after layout; the mirrored expectations below are w - 300 and
        // h - 400.
        int w = ruler.getWidth(), h = ruler.getHeight();
        touch(ruler, 300, 400);

        // the last point, 30 mm across and 40 mm down, is kept and drawn from each corner
        click(activity, R.id.ruler_type_select1);
        // Segment 1 measures from the top trailing corner, so x becomes a leftward 3 cm and the
        // vertical line moves to w - 300, while y is unchanged.
        assertEquals("\u2190 3 cm", text(activity, R.id.label_x));
        assertEquals(w - 300, params(activity, R.id.vertical).getMarginStart());
        assertEquals(400, params(activity, R.id.horizontal).topMargin);
        // Segment 2 measures from the bottom leading corner, so y points up and the horizontal
        // line sits at h - 400.
        click(activity, R.id.ruler_type_select2);
        assertEquals("\u2191 4 cm", text(activity, R.id.label_y));
        assertEquals(300, params(activity, R.id.vertical).getMarginStart());
        assertEquals(h - 400, params(activity, R.id.horizontal).topMargin);
        // Segment 3 mirrors both axes; the diagonal's arrow changes but the length stays 5 cm.
        click(activity, R.id.ruler_type_select3);
        assertEquals("\u2196\ufe0e 5 cm", text(activity, R.id.label_z));
        assertEquals(w - 300, params(activity, R.id.vertical).getMarginStart());

        // a touch is measured from the trailing bottom corner
        touch(ruler, w - 100, h - 200);
        // (w - 100, h - 200) is 10 mm from the right edge and 20 mm from the bottom edge.
        assertEquals("\u2190 1 cm", text(activity, R.id.label_x));
        assertEquals("\u2191 2 cm", text(activity, R.id.label_y));
        // The tapped corner segment is written to the config straight away.
        assertEquals(3, EEConfig.shared().rulerTypeIndex);

        click(activity, R.id.ruler_type_select4);
        // The class is compared exactly, since HorizontalRulerFragment is also a
        // VerticalRulerFragment.
        assertEquals(VerticalRulerFragment.class, shownFragment(activity).getClass());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.edit_button).getVisibility());
        click(activity, R.id.ruler_type_select5);
        assertTrue(shownFragment(activity) instanceof HorizontalRulerFragment);

        // A new start restores segment 5 from the config with the edit button still hidden;
        // tapping segment 0 brings back the screen ruler and its edit button.
        RulerActivity next = start();
        assertTrue(shownFragment(next) instanceof HorizontalRulerFragment);
        assertEquals(View.INVISIBLE, next.findViewById(R.id.edit_button).getVisibility());
        click(next, R.id.ruler_type_select0);
        assertTrue(shownFragment(next) instanceof ScreenRulerFragment);
        assertEquals(View.VISIBLE, next.findViewById(R.id.edit_button).getVisibility());
        assertEquals(0, EEConfig.shared().rulerTypeIndex);
    }

    @Test
    public void unitSegmentSwitchesToInchesInTheChosenStyleAndIsSaved() {
        RulerActivity activity = startConsented();
        // At 10 px/mm, 254 px is 25.4 mm = 1 in, and 349.25 px is 34.925 mm = 1.375 in.
        touch(ruler(activity), 254, 349.25f);
        click(activity, R.id.ruler_unit_select1);
        assertEquals("\u2192 1 in", text(activity, R.id.label_x));
        assertEquals("\u2193 1.375 in", text(activity, R.id.label_y));
        assertEquals(1, EEConfig.shared().rulerUnitIndex);

        // Style 1 shows the fraction, with 0.375 in as 3/8; a new touch after each style change
        // rewrites the label in that style.
        EEConfig.shared().setInchDisplayStyle(1);
        touch(ruler(activity), 254, 349.25f);
        assertEquals("\u2193 1 3/8 in", text(activity, R.id.label_y));
        EEConfig.shared().setInchDisplayStyle(2);
        touch(ruler(activity), 254, 349.25f);
        // Style 2 labels join the fraction and the bracketed decimal with no space between them.
        assertEquals("\u2193 1 3/8 in(1.375 in)", text(activity, R.id.label_y));

        // The inch unit carries over to the next start; switching back to cm shows 25.4 mm as 2.54
        // cm and stores index 0.
        RulerActivity next = start();
        touch(ruler(next), 254, 349.25f);
        assertEquals("\u2192 1 in", text(next, R.id.label_x));
        click(next, R.id.ruler_unit_select0);
        assertEquals("\u2192 2.54 cm", text(next, R.id.label_x));
        assertEquals(0, EEConfig.shared().rulerUnitIndex);
    }

    @Test
    public void customLengthInCentimetres() {
        RulerActivity activity = startConsented();
        click(activity, R.id.edit_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.alert_x_edittext)).setText("6");
        ((EditText) dialog.findViewById(R.id.alert_y_edittext)).setText("8");
        // Entering 6 and 8 cm places the crosshair at 60 and 80 mm, so the horizontal line's top
        // margin is 800 px and the diagonal is 10 cm.
        dialog.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("\u2192 6 cm", text(activity, R.id.label_x));
        assertEquals("\u2198\ufe0e 10 cm", text(activity, R.id.label_z));
        assertEquals(800, params(activity, R.id.horizontal).topMargin);

        // both fields empty leave the crosshair; cancel only closes
        click(activity, R.id.edit_button);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("\u2192 6 cm", text(activity, R.id.label_x));
        click(activity, R.id.edit_button);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.alert_x_edittext)).setText("1");
        // Text typed before cancelling is discarded, so x still reads 6 cm.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("\u2192 6 cm", text(activity, R.id.label_x));
    }

    @Test
    public void customLengthInInchesAddsTheSpinnersFraction() {
        // Inches in fraction style are chosen before start, so the dialog opens in inch mode with
        // spinners that default to eighths.
        EEConfig.shared().setLastRulerUnitIndex(1);
        EEConfig.shared().setInchDisplayStyle(1);
        RulerActivity activity = startConsented();
        click(activity, R.id.edit_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner horizontal = dialog.findViewById(R.id.horizontal_spinner);
        Spinner vertical = dialog.findViewById(R.id.vertical_spinner);
        assertEquals("/8\"", horizontal.getSelectedItem());
        // each whole-inch and fraction field has room beside the label and the spinner
        for (int id : new int[]{R.id.horizontal_inch_edittext, R.id.horizontal_inch_minute_edittext,
                R.id.vertical_inch_edittext, R.id.vertical_inch_minute_edittext}) {
            assertTrue(dialog.findViewById(id).getWidth() > 0);
        }
        ((EditText) dialog.findViewById(R.id.horizontal_inch_edittext)).setText("1");
        ((EditText) dialog.findViewById(R.id.horizontal_inch_minute_edittext)).setText("3");
        // Spinner position 5 selects 64ths; idling lets the selection reach the text view beside
        // the spinner.
        vertical.setSelection(5);
        ShadowLooper.idleMainLooper();
        assertEquals("/64\"", ((TextView) dialog.findViewById(R.id.vertical_spinner_textView)).getText().toString());
        ((EditText) dialog.findViewById(R.id.vertical_inch_edittext)).setText("2");
        ((EditText) dialog.findViewById(R.id.vertical_inch_minute_edittext)).setText("5");
        // 1 and 3/8 in across is 34.925 mm, or 349.25 px, kept as a 349 px start margin; down
        // reads 2 5/64 in.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("\u2192 1 3/8 in", text(activity, R.id.label_x));
        assertEquals("\u2193 2 5/64 in", text(activity, R.id.label_y));
        assertEquals(349, params(activity, R.id.vertical).getMarginStart());
    }

    @Test
    public void lockHoldsTheCrosshairAndTheScrollRulers() {
        // Players must be recorded before the activity creates them.
        List<ShadowMediaPlayer> sounds = recordSounds();
        EEConfig.shared().setIsSound(true);
        RulerActivity activity = startConsented();
        ImageView lock = activity.findViewById(R.id.lock_screen_button);
        // The crosshair is placed at 10 mm before locking, so the later locked touch can be shown
        // to have no effect.
        touch(ruler(activity), 100, 100);

        // Locking swaps the icon and turns both lines red; a touch at (300, 400) then leaves x at
        // 1 cm.
        click(activity, R.id.lock_screen_button);
        assertEquals(R.drawable.icon_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        int red = ContextCompat.getColor(activity, R.color.red);
        assertEquals(red, ((ColorDrawable) activity.findViewById(R.id.horizontal).getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) activity.findViewById(R.id.vertical).getBackground()).getColor());
        touch(ruler(activity), 300, 400);
        assertEquals("\u2192 1 cm", text(activity, R.id.label_x));

        // The lock carries over to the scroll ruler: its scroll view's touch listener returns true
        // and swallows the drag, so scrollY stays 0.
        click(activity, R.id.ruler_type_select4);
        ScrollView scroll = activity.findViewById(R.id.vertical_scrollView);
        drag(scroll);
        assertEquals(0, scroll.getScrollY());

        // Unlocking shows the open-lock icon, lets the drag scroll, and lets touches move the
        // crosshair again, with the lines back in the primary colour.
        click(activity, R.id.lock_screen_button);
        assertEquals(R.drawable.icon_lock_open, shadowOf(lock.getDrawable()).getCreatedFromResId());
        drag(scroll);
        assertTrue(scroll.getScrollY() > 0);
        click(activity, R.id.ruler_type_select0);
        touch(ruler(activity), 300, 400);
        assertEquals("\u2192 3 cm", text(activity, R.id.label_x));
        assertEquals(ContextCompat.getColor(activity, R.color.primary),
                ((ColorDrawable) activity.findViewById(R.id.horizontal).getBackground()).getColor());
        // One lock and one unlock play begin_record and then end_record, because sound was turned
        // on before start.
        assertEquals(List.of(R.raw.begin_record, R.raw.end_record), playedSounds(sounds));
    }

    static List<ShadowMediaPlayer> recordSounds() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded, and each source reports a 100 ms
        // duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    static List<Integer> playedSounds(List<ShadowMediaPlayer> players) {
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // Players left in PREPARED are skipped; every other state is counted as a sound that
            // played.
            if (player.getState() != ShadowMediaPlayer.State.PREPARED) sounds.add(player.getSourceResId());
        }
        return sounds;
    }

    static void drag(View view) {
        long now = SystemClock.uptimeMillis();
        // Presses at y 400, moves up in 50 px steps to y 50 with times spread over 400 ms, then
        // lifts; an upward drag raises scrollY when scrolling is allowed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 350; y >= 50; y -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 100, 50, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void screenshotIsSavedToPicturesAndPreviewed() throws Exception {
        List<ShadowMediaPlayer> sounds = recordSounds();
        EEConfig.shared().setIsSound(true);
        RulerActivity activity = startConsented();
        // The tap plays the shutter sound, shows the preview and inserts one image row into
        // MediaStore.
        click(activity, R.id.screenshot_button);

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The first insert must be the screenshot: in external images, under Pictures, with a
        // timestamped name.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertTrue(insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
                .matches("screenshot_\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.jpg"));
        assertEquals("Pictures", insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(List.of(R.raw.photo_shutter), playedSounds(sounds));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screenshot_image_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screenshot_border).getVisibility());

        // A real sleep is needed because a Timer thread hides the preview after 3000 ms; idling
        // then runs the hide it posted to the UI thread.
        Thread.sleep(3300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.screenshot_image_view).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.screenshot_border).getVisibility());
    }

    @Test
    public void belowAndroid9EveryScreenStartsAndBelowAndroid10TheScreenshotIsNotSaved() {
        EEConfig.shared().setIsPrivacyDone(true);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 27 by reflection and restored in finally, so later tests see the
        // real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        try {
            for (Class<? extends AppCompatActivity> screen : List.of(RulerActivity.class, MainActivity.class,
                    EESettingsActivity.class, EEPolicyActivity.class, com.welbetor.ruler.shared.SettingsActivity.class,
                    com.welbetor.ruler.shared.settings.SettingsActivity.class)) {
                // Each screen must build with exactly one child under android.R.id.content.
                ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
                assertEquals(screen.getName(), 1, content.getChildCount());
            }
            RulerActivity activity = start();
            click(activity, R.id.screenshot_button);
            // At this level nothing is inserted, and a toast reports that the screenshot was not
            // saved.
            assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
            assertEquals(activity.getString(R.string.k_screenshot_not_saved), ShadowToast.getTextOfLatestToast());
            // The toast shadow is reset so the next assert sees MainActivity's own toast.
            ShadowToast.reset();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.screenshot_button).performClick();
            assertEquals(activity.getString(R.string.k_screenshot_not_saved), ShadowToast.getTextOfLatestToast());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aRecreatedScreenHoldsOneRuler() {
        EEConfig.shared().setIsPrivacyDone(true);
        // After recreate the fragment manager restores saved fragments, so a count of one shows
        // that no second ruler was added over the restored one.
        ActivityController<RulerActivity> ruler = Robolectric.buildActivity(RulerActivity.class).setup().recreate();
        assertEquals(1, ruler.get().getSupportFragmentManager().getFragments().size());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rulerViewSpacesItsTicksByThePhysicalDensity() {
        // Only the vertical dpi is halved, to 127, so the two axes space their ticks differently.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setYdpi(127f);
        RulerView view = new RulerView(app);
        view.layout(0, 0, 200, 300);
        List<Float> across = new ArrayList<>(), down = new ArrayList<>();
        // This Canvas subclass records positions instead of drawing: lines that start on the top
        // edge give x positions, and lines that start on the left edge give y positions.
        view.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                if (startY == 0) across.add(startX);
                if (startX == 0) down.add(startY);
            }
        });
        // 254 dpi across and 127 dpi down: a centimetre is 100 and 50 pixels, not the 160 dpi bucket's 63
        assertEquals(100f, across.get(9), 0.01f);
        assertEquals(50f, down.get(9), 0.01f);
    }

    @Test
    public void hintsFadeAfterTheAdsStartAndTheFixSizeHintStopsOnTheFourthStart() throws Exception {
        RulerActivity activity = startConsented();
        // The size label is visible on this start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fix_size_label).getVisibility());
        Thread.sleep(3300);
        // Sleeping past 3 s and then idling 2 more seconds of looper time lets the delayed hides
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int id : new int[]{R.id.settings_label, R.id.screenshot_label, R.id.lock_screen_label, R.id.edit_label, R.id.fix_size_label}) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }

        // the application's start and setUp's were the first two
        assertEquals(2, EEConfig.shared().appUsedTimes);
        // Each start(app) counts one more use: the third start still shows the size label, and the
        // fourth hides it.
        EEConfig.shared().start(app);
        assertEquals(View.VISIBLE, start().findViewById(R.id.fix_size_label).getVisibility());
        EEConfig.shared().start(app);
        assertEquals(View.INVISIBLE, start().findViewById(R.id.fix_size_label).getVisibility());
    }

    @Test
    public void tapsVibrateOnlyWithHapticsOn() {
        RulerActivity activity = startConsented();
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // Haptics are off in a new config, so a segment change does not vibrate.
        click(activity, R.id.ruler_type_select1);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        // With haptics on, the next segment change vibrates.
        EEConfig.shared().setIsHaptics(true);
        click(activity, R.id.ruler_type_select2);
        assertTrue(shadowOf(vibrator).getMilliseconds() > 0);
    }
}
