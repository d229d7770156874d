/*
 * Builds the settings screen. After the base window setup it inflates the settings layout and
 * wires the back card to a BackClickListener bound to this activity. It then fills five separate
 * RecyclerView sections, each pairing a fresh SettingsLayoutManager with a SettingsAdapter given a
 * section constant. The list views stay reachable through public fields.
 */
package com.welbetor.ruler.shared;

import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.SettingsAdapter;
import unnamed.SettingsLayoutManager;

public class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Public section lists, null until onCreate assigns them.
     */
    public RecyclerView contactRecyclerView;
    public RecyclerView aboutRecyclerView;
    public RecyclerView inchDisplayStyleRecyclerView;
    public RecyclerView personalizedRecyclerView;
    public RecyclerView policyRecyclerView;

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // setContentView must run before the findViewById calls below; without an inflated layout
        // they return null, and the setter calls would throw.
        setContentView(R.layout.activity_settings);

        CardView backCard = findViewById(R.id.back_card);
        backCard.setOnClickListener(new BackClickListener(this));

        // Each section gets its own layout manager and adapter, selected by index
        personalizedRecyclerView = findViewById(R.id.personalized_recycler_view);
        // Layout managers are never shared, because RecyclerView rejects one already attached to
        // another view, so each section builds its own.
        personalizedRecyclerView.setLayoutManager(new SettingsLayoutManager());
        personalizedRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.PERSONALIZED));

        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        policyRecyclerView.setLayoutManager(new SettingsLayoutManager());
        policyRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.POLICY));

        inchDisplayStyleRecyclerView = findViewById(R.id.inch_display_style_recycler_view);
        inchDisplayStyleRecyclerView.setLayoutManager(new SettingsLayoutManager());
        inchDisplayStyleRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.INCH_DISPLAY_STYLE));

        aboutRecyclerView = findViewById(R.id.about_recycler_view);
        aboutRecyclerView.setLayoutManager(new SettingsLayoutManager());
        aboutRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.ABOUT));

        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        contactRecyclerView.setLayoutManager(new SettingsLayoutManager());
        contactRecyclerView.setAdapter(new SettingsAdapter(this, SettingsAdapter.CONTACT));
    }
}
