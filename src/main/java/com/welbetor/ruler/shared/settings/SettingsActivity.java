/*
 * Builds the settings screen. It applies the same edge-to-edge window setup as the main ruler
 * screen, wires a back card, and fills six lists. Each list gets a fresh SettingsLayoutManager and
 * a SettingsAdapter bound to one section constant, so every section is rendered and handled
 * through its own adapter instance.
 */
package com.welbetor.ruler.shared.settings;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;

import unnamed.ActivityHelper;
import unnamed.BackClickListener;
import unnamed.SettingsAdapter;
import unnamed.SettingsLayoutManager;

public class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView screenDensityRecyclerView;
    public RecyclerView aboutRecyclerView;
    public RecyclerView contactRecyclerView;
    public RecyclerView personalizedRecyclerView;
    public RecyclerView policyRecyclerView;
    public RecyclerView inchDisplayStyleRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            // 全屏、透明状态栏
            Window window = getWindow();
            int sdkInt = Build.VERSION.SDK_INT;
            // Same edge-to-edge branches as the main screen. requestFeature in the oldest branch
            // must run before setContentView, which is why this block comes first.
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityHelper.prepare(this);
                WindowCompat.setDecorFitsSystemWindows(window, false);
            } else if (sdkInt >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_settings);
        {
            CardView back_card = findViewById(R.id.back_card);
            // The back card's click handling is given this activity.
            back_card.setOnClickListener(new BackClickListener(this));
        }

        personalizedRecyclerView = findViewById(R.id.personalized_recycler_view);
        // A RecyclerView with no layout manager shows no rows, and a layout manager can be
        // attached to only one RecyclerView, so each list gets a new instance.
        personalizedRecyclerView.setLayoutManager(new SettingsLayoutManager());
        // The second argument picks the section this adapter serves. The six constants used here
        // cover the personalized, policy, inch display style, screen density, about and contact
        // sections.
        personalizedRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.PERSONALIZED));

        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        policyRecyclerView.setLayoutManager(new SettingsLayoutManager());
        policyRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.POLICY));

        inchDisplayStyleRecyclerView = findViewById(R.id.inch_display_style_recycler_view);
        inchDisplayStyleRecyclerView.setLayoutManager(new SettingsLayoutManager());
        inchDisplayStyleRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.INCH_DISPLAY_STYLE));

        screenDensityRecyclerView = findViewById(R.id.screen_density_recycler_view);
        screenDensityRecyclerView.setLayoutManager(new SettingsLayoutManager());
        screenDensityRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.SCREEN_DENSITY));

        aboutRecyclerView = findViewById(R.id.about_recycler_view);
        aboutRecyclerView.setLayoutManager(new SettingsLayoutManager());
        aboutRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.ABOUT));

        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        contactRecyclerView.setLayoutManager(new SettingsLayoutManager());
        contactRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.CONTACT));
    }
}
