/*
 * Drives the settings screen the way a user reaches it. RulerActivity is built, its settings
 * button is clicked, and EESettingsActivity is built from the intent that click started. Helpers
 * find a section's row by adapter position and read its label, checkmark, switch or the intent its
 * click starts. measuredX builds a fresh ruler, touches it at a pixel x and returns the distance
 * label, so a setting can be checked through its effect on the ruler. Results are checked through
 * the screens, through values reloaded by EEConfig.start and through GlobalSetting's personalized
 * state.
 */
package com.welbetor.ruler.shared.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.comm.managers.setting.GlobalSetting;
import com.welbetor.ruler.R;
import com.welbetor.ruler.RulerActivity;
import com.welbetor.ruler.shared.config.EEConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class EESettingsActivityTest {
    @Before
    public void consented() {
        // Runs before each test, so every screen is built with privacy already marked done.
        EEConfig.shared().setIsPrivacyDone(true);
    }

    /** Settings as the ruler screen's settings button opens it. */
    static EESettingsActivity openSettings() {
        // The assertion fails here if the button starts anything other than EESettingsActivity.
        // The looper is idled afterwards so posted work, such as laying out the lists, is done
        // before rows are looked up.
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ruler.findViewById(R.id.settings_button).performClick();
        Intent intent = shadowOf(ruler).getNextStartedActivity();
        assertEquals(EESettingsActivity.class.getName(), intent.getComponent().getClassName());
        EESettingsActivity settings = Robolectric.buildActivity(EESettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // asking for an off-screen or missing position throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity activity, int recyclerId, int position) {
        return ((TextView) row(activity, recyclerId, position).findViewById(R.id.text_label)).getText().toString();
    }

    static boolean checked(Activity activity, int recyclerId, int position) {
        // A row counts as chosen when its accessory image, the checkmark, is visible.
        return row(activity, recyclerId, position).findViewById(R.id.accessory_image_view).getVisibility() == View.VISIBLE;
    }

    static Switch toggle(Activity activity, int recyclerId, int position) {
        return row(activity, recyclerId, position).findViewById(R.id.state_switch);
    }

    static Intent clickRow(Activity activity, int recyclerId, int position) {
        // The looper is idled so work the click posts runs. getNextStartedActivity then returns
        // the intent the click started, or null if it started none.
        row(activity, recyclerId, position).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String measuredX(int x) {
        // A new ruler is built on each call, so it picks up the unit, density and inch style
        // current at that moment. A single ACTION_DOWN at (x, 10) on the view with id view is
        // enough to set label_x.
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        long now = SystemClock.uptimeMillis();
        ruler.findViewById(R.id.view).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        return ((TextView) ruler.findViewById(R.id.label_x)).getText().toString();
    }

    @Test
    public void backImageAndBackLabelCloseAndTheIcpLabelOpensTheBrowser() {
        // The first settings screen is finishing after the back click, so a fresh ruler and
        // settings screen are built to test the back label. The ICP label is then clicked on that
        // finishing screen.
        EESettingsActivity settings = openSettings();
        settings.findViewById(R.id.back_image_view).performClick();
        assertTrue(settings.isFinishing());
        settings = openSettings();
        settings.findViewById(R.id.back_label).performClick();
        assertTrue(settings.isFinishing());
        settings.findViewById(R.id.icp_textView).performClick();
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }

    @Test
    public void switchesShowAndKeepTheirSettings() {
        // Sound is set on first so its switch starts checked. The other defaults are asserted
        // below: child mode off, personalized on, haptics off.
        EEConfig.shared().setIsSound(true);
        EESettingsActivity settings = openSettings();
        Switch childMode = toggle(settings, R.id.protection_of_minors_recycler_view, 0);
        Switch personalized = toggle(settings, R.id.personalized_recycler_view, 0);
        Switch sound = toggle(settings, R.id.sounds_haptics_recycler_view, 0);
        Switch haptics = toggle(settings, R.id.sounds_haptics_recycler_view, 1);
        assertEquals(settings.getString(R.string.k_child_mode), childMode.getText().toString());
        assertEquals(settings.getString(R.string.k_haptics), haptics.getText().toString());
        assertFalse(childMode.isChecked());
        assertTrue(personalized.isChecked());
        assertTrue(sound.isChecked());
        assertFalse(haptics.isChecked());

        // Each click flips one switch. Turning personalized off sets GlobalSetting's personalized
        // state to 1, and turning it back on below sets it to 0.
        childMode.performClick();
        personalized.performClick();
        sound.performClick();
        haptics.performClick();
        assertEquals(1, GlobalSetting.getPersonalizedState());

        // start reloads from stored preferences, so these checks pass only if the clicks were
        // saved and did not just change the fields. The new settings screen must then show the
        // same states.
        EEConfig.shared().start(RuntimeEnvironment.getApplication());
        EEConfig config = EEConfig.shared();
        assertTrue(config.isChildMode && !config.isPersonalized && !config.isSound && config.isHaptics);
        settings = openSettings();
        assertTrue(toggle(settings, R.id.protection_of_minors_recycler_view, 0).isChecked());
        assertFalse(toggle(settings, R.id.personalized_recycler_view, 0).isChecked());
        assertFalse(toggle(settings, R.id.sounds_haptics_recycler_view, 0).isChecked());
        assertTrue(toggle(settings, R.id.sounds_haptics_recycler_view, 1).isChecked());
        toggle(settings, R.id.personalized_recycler_view, 0).performClick();
        assertEquals(0, GlobalSetting.getPersonalizedState());
    }

    @Test
    public void inchDisplayStyleMovesTheCheckmarkAndTheRulersInchText() {
        // Unit index 1 makes the ruler measure in inches, so measuredX returns inch text.
        EEConfig.shared().setLastRulerUnitIndex(1);
        EESettingsActivity settings = openSettings();
        int list = R.id.inch_display_style_recycler_view;
        assertEquals("1.375 in", rowText(settings, list, 0));
        assertEquals("1 3/8 in", rowText(settings, list, 1));
        assertEquals("1 3/8 in (1.375 in)", rowText(settings, list, 2));
        assertTrue(checked(settings, list, 0));
        assertFalse(checked(settings, list, 1));
        // 160 dpi: 220 pixels are 1.375 inches
        assertEquals("\u2192 1.375 in", measuredX(220));

        // Choosing row 1 moves the checkmark from row 0 to row 1, and a freshly built ruler then
        // prints the same 220 pixels as a fraction.
        clickRow(settings, list, 1);
        assertFalse(checked(settings, list, 0));
        assertTrue(checked(settings, list, 1));
        assertFalse(checked(settings, list, 2));
        assertEquals("\u2192 1 3/8 in", measuredX(220));
    }

    @Test
    public void screenDensityChoiceChangesTheRulersScale() {
        // ppi reads the display's xdpi, dpi its density dpi
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setXdpi(254f);
        // The ppi row is chosen by default, so the ruler uses the 254 set as xdpi: 100 px ÷ 254 ≈
        // 0.3937 in = 1.000 cm.
        EESettingsActivity settings = openSettings();
        int list = R.id.screen_density_recycler_view;
        assertEquals("ppi", rowText(settings, list, 0));
        assertEquals("dpi", rowText(settings, list, 1));
        assertTrue(checked(settings, list, 0));
        assertEquals("\u2192 1 cm", measuredX(100));

        // Choosing the dpi row stores index 1. The ruler then divides by the 160 density dpi: 63
        // px ÷ 160 = 0.39375 in ≈ 1.0001 cm, still shown as 1 cm.
        clickRow(settings, list, 1);
        assertTrue(checked(settings, list, 1));
        assertFalse(checked(settings, list, 0));
        assertEquals(1, EEConfig.shared().screenDensityIndex);
        assertEquals("\u2192 1 cm", measuredX(63));
    }

    /** Text measured as a device does: the Policy section crosses the default screen's bottom edge. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void policyRowsOpenTheMatchingPage() {
        // getChildCount counts only rows that have views, so 2 confirms both policy rows are laid
        // out before clickRow looks them up by position.
        EESettingsActivity settings = openSettings();
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.policy_recycler_view)).getChildCount());
        String[] pages = {"file:///android_asset/agreement/index.html", "file:///android_asset/privacy/index.html"};
        int[] titles = {R.string.k_user_agreement, R.string.k_privacy};
        // Row 0 opens the user agreement and row 1 the privacy page. Each intent must give the
        // policy screen the matching title and make its WebView load the matching asset page. The
        // back card then finishes that screen.
        for (int index = 0; index < 2; index++) {
            Intent intent = clickRow(settings, R.id.policy_recycler_view, index);
            assertEquals(EEPolicyActivity.class.getName(), intent.getComponent().getClassName());
            EEPolicyActivity policy = Robolectric.buildActivity(EEPolicyActivity.class, intent).setup().get();
            assertEquals(settings.getString(titles[index]), ((TextView) policy.findViewById(R.id.title_label)).getText().toString());
            WebView web = policy.findViewById(R.id.policy_webView);
            assertEquals(pages[index], shadowOf(web).getLastLoadedUrl());
            policy.findViewById(R.id.back_card).performClick();
            assertTrue(policy.isFinishing());
        }
    }

    @Test
    public void aboutAndContactRowsSendTheirIntents() {
        EESettingsActivity settings = openSettings();
        // Both about rows open the same market link, which is built from the package id.
        String market = "market://details?id=com.welbetor.ruler";
        assertEquals(market, clickRow(settings, R.id.about_recycler_view, 0).getData().toString());
        assertEquals(market, clickRow(settings, R.id.about_recycler_view, 1).getData().toString());

        // Contact row 0 starts a chooser, and the email intent it offers is carried in
        // EXTRA_INTENT.
        Intent chooser = clickRow(settings, R.id.contact_recycler_view, 0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ruler v1.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // mail apps take mailto: through SENDTO; the other version's settings send it alike
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        // This settings activity is built directly, with no intent, and idled so its contact row
        // exists before clickRow finds it.
        SettingsActivity other = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        email = clickRow(other, R.id.contact_recycler_view, 0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        // Row 1 starts a text message through an smsto address, and row 2 opens an https website
        // in a viewer.
        Intent message = clickRow(settings, R.id.contact_recycler_view, 1);
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto", message.getData().getScheme());
        Intent website = clickRow(settings, R.id.contact_recycler_view, 2);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https", website.getData().getScheme());
    }
}
