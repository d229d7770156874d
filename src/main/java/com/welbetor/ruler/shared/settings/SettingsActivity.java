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
            back_card.setOnClickListener(new BackClickListener(this));
        }

        personalizedRecyclerView = findViewById(R.id.personalized_recycler_view);
        SettingsLayoutManager linearLayoutManager1 = new SettingsLayoutManager();
        personalizedRecyclerView.setLayoutManager(linearLayoutManager1);
        SettingsAdapter adapter1 = new SettingsAdapter(this, 2);
        personalizedRecyclerView.setAdapter(adapter1);

        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        SettingsLayoutManager linearLayoutManager2 = new SettingsLayoutManager();
        policyRecyclerView.setLayoutManager(linearLayoutManager2);
        SettingsAdapter adapter2 = new SettingsAdapter(this, 3);
        policyRecyclerView.setAdapter(adapter2);

        inchDisplayStyleRecyclerView = findViewById(R.id.inch_display_style_recycler_view);
        SettingsLayoutManager linearLayoutManager3 = new SettingsLayoutManager();
        inchDisplayStyleRecyclerView.setLayoutManager(linearLayoutManager3);
        SettingsAdapter adapter3 = new SettingsAdapter(this, 4);
        inchDisplayStyleRecyclerView.setAdapter(adapter3);

        screenDensityRecyclerView = findViewById(R.id.screen_density_recycler_view);
        SettingsLayoutManager linearLayoutManager4 = new SettingsLayoutManager();
        screenDensityRecyclerView.setLayoutManager(linearLayoutManager4);
        SettingsAdapter adapter4 = new SettingsAdapter(this, 5);
        screenDensityRecyclerView.setAdapter(adapter4);

        aboutRecyclerView = findViewById(R.id.about_recycler_view);
        SettingsLayoutManager linearLayoutManager5 = new SettingsLayoutManager();
        aboutRecyclerView.setLayoutManager(linearLayoutManager5);
        SettingsAdapter adapter5 = new SettingsAdapter(this, 0);
        aboutRecyclerView.setAdapter(adapter5);

        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        SettingsLayoutManager linearLayoutManager6 = new SettingsLayoutManager();
        contactRecyclerView.setLayoutManager(linearLayoutManager6);
        SettingsAdapter adapter6 = new SettingsAdapter(this, 1);
        contactRecyclerView.setAdapter(adapter6);
    }
}
