/*
 * Builds the settings screen as a column of small, non-scrolling RecyclerView lists, one per
 * section, all wired up once in onCreate. Switch rows show values read from the EEConfig singleton
 * and write the new value back to it when toggled. Choice rows mark the selected index with a
 * checkmark and rebind their whole list after a change. Link rows hand off to other activities or
 * apps through intents. Each toggle, choice or policy tap first plays haptic feedback through
 * EESoundHaptics.
 */
package com.welbetor.ruler.shared.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.EESoundHaptics;
import com.welbetor.ruler.shared.ListCellAccessoryType;
import com.welbetor.ruler.shared.ListCellHolder;
import com.welbetor.ruler.shared.config.EEConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Settings screen whose rows read and write shared EEConfig state; nothing here is kept across
 * recreation beyond what EEConfig stores.
 */
public class EESettingsActivity extends AppCompatActivity {
    /**
     * One list per settings section, assigned in onCreate; only the inch style and screen density
     * lists are read again later, from their own click handlers.
     */
    RecyclerView protectionOfMinorsRecyclerView;
    RecyclerView soundsAndHapticsRecyclerView;
    RecyclerView personalizedRecyclerView;
    RecyclerView policyRecyclerView;
    RecyclerView inchDisplayStyleRecyclerView;
    RecyclerView screenDensityRecyclerView;
    RecyclerView aboutRecyclerView;
    RecyclerView contactRecyclerView;

    /**
     * Runs the window setup, then inflates the layout, then builds each section's layout manager
     * and anonymous adapter in turn; every row's content and listener is set at bind time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features are requested before setContentView, because requestFeature on the pre-P
        // path must come before content is added.
        Window window = getWindow();
        // On Android P and later the layout may extend into short-edge display cutouts; older
        // versions get no title and the fullscreen flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        } else {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View decorView = window.getDecorView();
        // Dark status bar and navigation bar icons, with content laid out behind the status bar,
        // which is then made transparent.
        int flagViews = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(flagViews);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_settings);

        ImageView backImageView = findViewById(R.id.back_image_view);
        TextView backLabel = findViewById(R.id.back_label);
        // The back arrow and the back label both close this screen, returning to whatever activity
        // started it.
        backImageView.setOnClickListener(v -> {
            finish();
        });
        backLabel.setOnClickListener(v -> {
            finish();
        });

        View icpLabel = findViewById(R.id.icp_textView);
        // Tapping the registration label opens a fixed web address with a view intent.
        icpLabel.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://beian.miit.gov.cn");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        protectionOfMinorsRecyclerView = findViewById(R.id.protection_of_minors_recycler_view);
        // Scrolling is turned off in both directions, so the list never scrolls on its own; each
        // section below repeats this pattern with its own manager instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        protectionOfMinorsRecyclerView.setLayoutManager(layoutManager);
        // Child mode section: a single switch row.
        protectionOfMinorsRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with no parent, so the cell's root layout params from XML are not
                // applied; each adapter below inflates its cells the same way.
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_switch_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                // With a single row, that row is also the last cell.
                holder.setIsLastCell(true);
                holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_figure_child));
                holder.setText(getString(R.string.k_child_mode));
                // The switch starts from the saved flag; when toggled, the listener reads the new
                // state back from the holder and stores it in EEConfig.
                holder.setIsOn(EEConfig.shared().isChildMode);
                holder.setOnCheckListener((view) -> {
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    boolean isOn = holder.isOn();
                    EEConfig.shared().setIsChildMode(isOn);
                });
            }
        });

        personalizedRecyclerView = findViewById(R.id.personalized_recycler_view);
        LinearLayoutManager personalizedLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        personalizedRecyclerView.setLayoutManager(personalizedLayoutManager);
        // Personalized ads section: one switch row, bound the same way as child mode but backed by
        // EEConfig's isPersonalized flag.
        personalizedRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_switch_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell(true);
                holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_lock_shield));
                holder.setText(getString(R.string.k_personalized_ads));
                holder.setIsOn(EEConfig.shared().isPersonalized);
                holder.setOnCheckListener((view) -> {
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    boolean isOn = holder.isOn();
                    EEConfig.shared().setIsPersonalized(isOn);
                });
            }
        });


        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        LinearLayoutManager policyLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        policyRecyclerView.setLayoutManager(policyLayoutManager);
        // Policy section: two link rows, the user agreement at position 0 and privacy at position
        // 1.
        policyRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_default_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                // Only the last row is marked, so with two rows position 1 gets the last-cell
                // flag.
                holder.setIsLastCell( position == 1 );
                if (position == 0) {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_scroll));
                    holder.setText(getString(R.string.k_user_agreement));
                } else {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_hand_raised));
                    holder.setText(getString(R.string.k_privacy));
                }
                holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.indicator);
                holder.itemView.setOnClickListener((view) -> {
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    // The row's adapter position is sent as the policy type, so it matches the
                    // order above: 0 opens the user agreement and 1 opens privacy.
                    int index = holder.getAbsoluteAdapterPosition();
                    Intent intent = new Intent(EESettingsActivity.this, EEPolicyActivity.class);
                    intent.putExtra("policy_type_index", index);
                    startActivity(intent);
                });
            }
        });

        soundsAndHapticsRecyclerView = findViewById(R.id.sounds_haptics_recycler_view);
        LinearLayoutManager soundsAndHapticsLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        soundsAndHapticsRecyclerView.setLayoutManager(soundsAndHapticsLayoutManager);
        // Sounds and haptics section: two switch rows, sound at position 0 and haptics at position
        // 1, each tied to its own EEConfig flag.
        soundsAndHapticsRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_switch_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell( position == 1 );
                if (position == 0) {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_bell));
                    holder.setText(getString(R.string.k_sound));
                    holder.setIsOn(EEConfig.shared().isSound);
                    holder.setOnCheckListener((view) -> {
                        EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                        boolean isOn = holder.isOn();
                        EEConfig.shared().setIsSound(isOn);
                    });
                } else {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_iphone_gen3_radiowaves_left_and_right));
                    holder.setText(getString(R.string.k_haptics));
                    holder.setIsOn(EEConfig.shared().isHaptics);
                    holder.setOnCheckListener((view) -> {
                        EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                        boolean isOn = holder.isOn();
                        EEConfig.shared().setIsHaptics(isOn);
                    });
                }
            }
        });


        inchDisplayStyleRecyclerView = findViewById(R.id.inch_display_style_recycler_view);
        LinearLayoutManager inchDisplayStyleLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        inchDisplayStyleRecyclerView.setLayoutManager(inchDisplayStyleLayoutManager);
        // Inch display style section: three text rows whose position is the style index stored in
        // EEConfig.
        inchDisplayStyleRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_text_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell( position == 2 );
                if (position == 0) {
                    // The row text shows the same length in each style: decimal, fraction, and
                    // fraction with the decimal value in brackets.
                    holder.setText("1.375 in");
                } else if (position == 1) {
                    holder.setText("1 3/8 in");
                } else {
                    holder.setText("1 3/8 in (1.375 in)");
                }
                // Only the row whose position equals the saved index shows a checkmark; every
                // other row has its accessory cleared, since holders are reused.
                if (EEConfig.shared().inchDisplayStyleIndex == position) {
                    holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.checkmark);
                } else {
                    holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.none);
                }

                holder.itemView.setOnClickListener((view) -> {
                    // Tapping the row that is already selected returns early, with no haptics and
                    // no save.
                    int index = holder.getAbsoluteAdapterPosition();
                    if (index == EEConfig.shared().inchDisplayStyleIndex) return;
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    // After saving, all three rows are rebound so the checkmark moves; for
                    // example, if the saved index is 0 and row 2 is tapped, the index becomes 2,
                    // row 0 loses its checkmark and row 2 gains it.
                    EEConfig.shared().setInchDisplayStyle(index);
                    if (inchDisplayStyleRecyclerView.getAdapter() != null) {
                        inchDisplayStyleRecyclerView.getAdapter().notifyItemRangeChanged(0, 3);
                    }
                });
            }
        });

        screenDensityRecyclerView = findViewById(R.id.screen_density_recycler_view);
        LinearLayoutManager screenDensityLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        screenDensityRecyclerView.setLayoutManager(screenDensityLayoutManager);
        // Screen density section: two text rows, ppi at position 0 and dpi at position 1, with the
        // selected one checked.
        screenDensityRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_text_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell( position == 1 );
                if (position == 0) {
                    holder.setText("ppi");
                } else{
                    holder.setText("dpi");
                }
                if (EEConfig.shared().screenDensityIndex == position) {
                    holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.checkmark);
                } else {
                    holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.none);
                }

                holder.itemView.setOnClickListener((view) -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    // Tapping the selected row again does nothing; otherwise the new index is
                    // saved through EEConfig and both rows are rebound so the checkmark follows
                    // screenDensityIndex.
                    if (index == EEConfig.shared().screenDensityIndex) return;
                    EESoundHaptics.shared().playHaptics(EESettingsActivity.this);
                    EEConfig.shared().setLastScreenDensityIndex(index);
                    if (screenDensityRecyclerView.getAdapter() != null) {
                        screenDensityRecyclerView.getAdapter().notifyItemRangeChanged(0, 2);
                    }
                });
            }
        });

        aboutRecyclerView = findViewById(R.id.about_recycler_view);
        LinearLayoutManager aboutLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        aboutRecyclerView.setLayoutManager(aboutLayoutManager);
        // About section: a review row and a version update row, and each one has its own click
        // handler set at bind time.
        aboutRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_default_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell( position == 1 );
                if (position == 0) {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_star_leadinghalf_filled));
                    holder.setText(getString(R.string.k_write_a_review));
                    // The click listener is set at bind time and replaced on every bind, so a
                    // reused holder always runs the action for its current position.
                    holder.itemView.setOnClickListener((view) -> {
                        writeReview();
                    });
                } else {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_square_and_arrow_down));
                    holder.setText(getString(R.string.k_version_update));
                    holder.itemView.setOnClickListener((view) -> {
                        versionUpdate();
                    });
                }
                holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.indicator);
            }
        });

        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        LinearLayoutManager contactLayoutManager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {return false;}
            @Override public boolean canScrollHorizontally() {return false;}
        };
        contactRecyclerView.setLayoutManager(contactLayoutManager);
        // Contact section: three rows for email, text message and website.
        contactRecyclerView.setAdapter( new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public RecyclerView.@NotNull ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = View.inflate(EESettingsActivity.this, R.layout.layout_list_default_cell,null);
                ListCellHolder holder = new ListCellHolder(layout);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.@NotNull ViewHolder viewHolder, int position) {
                ListCellHolder holder = (ListCellHolder)viewHolder;
                holder.setIsLastCell( position == 2 );
                if (position == 0) {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_paperplane));
                    holder.setText(getString(R.string.k_email));
                } else if (position == 1) {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_ellipsis_message));
                    holder.setText(getString(R.string.k_message));
                } else {
                    holder.setImage(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.icon_network));
                    holder.setText(getString(R.string.k_website));
                }
                holder.setAccessoryType(EESettingsActivity.this, ListCellAccessoryType.indicator);

                holder.itemView.setOnClickListener((view) -> {
                    // The action is picked by the row's current adapter position: 0 sends email, 1
                    // sends a text message, and any other position opens the website.
                    int index = holder.getAbsoluteAdapterPosition();
                    if (index == 0) {
                        sendEmail();
                    } else if (index == 1) {
                        sendMessage();
                    } else {
                        Uri uri = Uri.parse("https://company.example");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Opens the store details page for this app's own package name so the user can leave a rating.
     */
    public void writeReview() {
        Uri uri = Uri.parse( "market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A new task is requested so the store app opens in its own task rather than on top of
        // this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the market link, the exception is caught and the tap has no
        // effect.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Builds the same market details link as writeReview and handles it the same way, so an update
     * is found on the app's store page.
     */
    public void versionUpdate() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Composes an email to a fixed contact address, with the app name and version in the subject
     * and an empty body.
     */
    public void sendEmail() {
        // SENDTO with a bare mailto URI limits the handlers to email apps; the recipient goes in
        // EXTRA_EMAIL instead of the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        // For example, with version name 2.1 the subject reads as the app name followed by "
        // v2.1".
        String subject = getString(R.string.k_application_name) + " v" + getAppVersionName();
        String body = "";
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@company.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            // The chooser is titled with the email label; if starting it fails, the exception is
            // caught and nothing happens.
            startActivity(Intent.createChooser(intent, getString(R.string.k_email)));
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Opens a text message to a fixed number, with the app name and version filled in as the start
     * of the message.
     */
    public void sendMessage() {
        // The trailing newline leaves the cursor on a fresh line below the version line when the
        // message app opens.
        String subject = getString(R.string.k_application_name) + " v" + getAppVersionName() + "\n";
        Uri uri = Uri.parse("smsto:" + "+86 10000000000");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // sms_body is the extra key that messaging apps read to prefill the message text.
        intent.putExtra("sms_body", subject);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Returns the version name from this package's own PackageInfo; the email subject and the text
     * message both use it.
     */
    public String getAppVersionName() {
        try {
            String packageName = getPackageName();
            // Flags 0 requests the basic package info only, which is all that is needed to read
            // versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            // Any failure, including the package lookup throwing, yields a fixed fallback string,
            // so callers always get a value to join into text.
            return "5.0";
        }
    }
}
