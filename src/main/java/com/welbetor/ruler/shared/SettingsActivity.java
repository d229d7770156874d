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
        setContentView(R.layout.activity_settings);

        CardView backCard = findViewById(R.id.back_card);
        backCard.setOnClickListener(new BackClickListener(this));

        // Each section gets its own layout manager and adapter, selected by index
        personalizedRecyclerView = findViewById(R.id.personalized_recycler_view);
        SettingsLayoutManager layoutManager = new SettingsLayoutManager();
        personalizedRecyclerView.setLayoutManager(layoutManager);
        SettingsAdapter adapter = new SettingsAdapter(this, 2);
        personalizedRecyclerView.setAdapter(adapter);

        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        SettingsLayoutManager layoutManager2 = new SettingsLayoutManager();
        policyRecyclerView.setLayoutManager(layoutManager2);
        SettingsAdapter adapter2 = new SettingsAdapter(this, 3);
        policyRecyclerView.setAdapter(adapter2);

        inchDisplayStyleRecyclerView = findViewById(R.id.inch_display_style_recycler_view);
        SettingsLayoutManager layoutManager3 = new SettingsLayoutManager();
        inchDisplayStyleRecyclerView.setLayoutManager(layoutManager3);
        SettingsAdapter adapter3 = new SettingsAdapter(this, 4);
        inchDisplayStyleRecyclerView.setAdapter(adapter3);

        aboutRecyclerView = findViewById(R.id.about_recycler_view);
        SettingsLayoutManager layoutManager4 = new SettingsLayoutManager();
        aboutRecyclerView.setLayoutManager(layoutManager4);
        SettingsAdapter adapter4 = new SettingsAdapter(this, 0);
        aboutRecyclerView.setAdapter(adapter4);

        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        SettingsLayoutManager layoutManager5 = new SettingsLayoutManager();
        contactRecyclerView.setLayoutManager(layoutManager5);
        SettingsAdapter adapter5 = new SettingsAdapter(this, 1);
        contactRecyclerView.setAdapter(adapter5);
    }
}
