/*
 * Serves one settings section chosen by its constructor index. Sections 0 to 3 take their rows
 * from the parallel ICONS and TEXTS tables, while sections 4 and 5 list CHOICES strings with a
 * checkmark on the one the config holds. The personalized section binds a switch that writes
 * straight to the config; every other row gets a click listener that routes through select by
 * section and row. Picking a new choice writes it to the config and rebinds the whole section so
 * the checkmark moves.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.ListCellAccessoryType;
import com.welbetor.ruler.shared.ListCellHolder;
import com.welbetor.ruler.shared.config.EEConfig;
import com.welbetor.ruler.shared.settings.EEPolicyActivity;

// one section of the settings page, as EESettingsActivity shows it
public class SettingsAdapter extends RecyclerView.Adapter<ListCellHolder> {
    /**
     * The first four sections index ICONS and TEXTS directly; the last two index CHOICES after
     * subtracting INCH_DISPLAY_STYLE.
     */
    public static final int ABOUT = 0, CONTACT = 1, PERSONALIZED = 2, POLICY = 3, INCH_DISPLAY_STYLE = 4, SCREEN_DENSITY = 5;

    /**
     * Each row of ICONS must be as long as the matching row of TEXTS, since the item count comes
     * from TEXTS and binding reads both at the same position.
     */
    private static final int[][] ICONS = {
            {R.drawable.icon_star_leadinghalf_filled, R.drawable.icon_square_and_arrow_down},
            {R.drawable.icon_paperplane, R.drawable.icon_ellipsis_message, R.drawable.icon_network},
            {R.drawable.icon_lock_shield},
            {R.drawable.icon_scroll, R.drawable.icon_hand_raised}};
    private static final int[][] TEXTS = {
            {R.string.k_write_a_review, R.string.k_version_update},
            {R.string.k_email, R.string.k_message, R.string.k_website},
            {R.string.k_personalized_ads},
            {R.string.k_user_agreement, R.string.k_privacy}};
    /**
     * A row's position in each choice list is the index stored in the config: inch style 0 to 2,
     * and density 0 for ppi or 1 for dpi.
     */
    private static final String[][] CHOICES = {{"1.375 in", "1 3/8 in", "1 3/8 in (1.375 in)"}, {"ppi", "dpi"}};

    private final Activity activity;
    private final int section;

    public SettingsAdapter(Activity activity, int section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public int getItemCount() {
        // For example, CONTACT gives TEXTS[1].length = 3 rows and SCREEN_DENSITY gives
        // CHOICES[1].length = 2.
        return section < INCH_DISPLAY_STYLE ? TEXTS[section].length : CHOICES[section - INCH_DISPLAY_STYLE].length;
    }

    @NonNull
    @Override
    public ListCellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A switch cell for PERSONALIZED, an icon cell for the other table sections, and a plain
        // text cell for the choice sections.
        int layout = section == PERSONALIZED ? R.layout.layout_list_switch_cell
                : section < INCH_DISPLAY_STYLE ? R.layout.layout_list_default_cell : R.layout.layout_list_text_cell;
        return new ListCellHolder(View.inflate(activity, layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ListCellHolder holder, int position) {
        // Marks the section's final row, for example position 2 of CONTACT or position 1 of
        // SCREEN_DENSITY.
        holder.setIsLastCell(position == getItemCount() - 1);
        if (section >= INCH_DISPLAY_STYLE) {
            holder.setText(CHOICES[section - INCH_DISPLAY_STYLE][position]);
            // The checkmark compares the row with the live config value, so rebinding after a
            // change moves it to the new row.
            holder.setAccessoryType(activity, position == choice() ? ListCellAccessoryType.checkmark : ListCellAccessoryType.none);
        } else {
            holder.setImage(AppCompatResources.getDrawable(activity, ICONS[section][position]));
            holder.setText(activity.getString(TEXTS[section][position]));
        }
        if (section == PERSONALIZED) {
            holder.setIsOn(EEConfig.shared().isPersonalized);
            // The listener reads holder.isOn() when it fires, so the config takes the switch's
            // state after the toggle.
            holder.setOnCheckListener(view -> EEConfig.shared().setIsPersonalized(holder.isOn()));
            // Returning here skips the indicator and the row click listener; the switch alone
            // takes input in this section.
            return;
        }
        if (section < INCH_DISPLAY_STYLE) holder.setAccessoryType(activity, ListCellAccessoryType.indicator);
        // The position is read at click time rather than captured at bind time, so it stays right
        // after the rows are rebound.
        holder.itemView.setOnClickListener(view -> select(holder.getAbsoluteAdapterPosition()));
    }

    private int choice() {
        // Only the choice sections reach this method: binding calls it for sections 4 and up, and
        // select calls it only after the other sections have been handled.
        return section == INCH_DISPLAY_STYLE ? EEConfig.shared().inchDisplayStyleIndex : EEConfig.shared().screenDensityIndex;
    }

    private void select(int index) {
        if (section == ABOUT) {
            // Every ABOUT row, the review row and the version-update row alike, opens the app's
            // own store page.
            view("market://details?id=" + activity.getPackageName());
        } else if (section == POLICY) {
            // The row position is the policy type, matching MainClickListener's index minus 8.
            activity.startActivity(new Intent(activity, EEPolicyActivity.class).putExtra("policy_type_index", index));
        } else if (section == CONTACT && index == 0) {
            // A bare mailto: URI limits the chooser to email apps; the recipient goes in
            // EXTRA_EMAIL instead.
            Intent intent = new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@company.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.k_application_name));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.k_email)));
        } else if (section == CONTACT) {
            // Row 1 composes a message and row 2 opens the website, both through view.
            view(index == 1 ? "smsto:+86 10000000000" : "https://company.example");
        } else if (index != choice()) {
            if (section == INCH_DISPLAY_STYLE) EEConfig.shared().setInchDisplayStyle(index);
            else EEConfig.shared().setLastScreenDensityIndex(index);
            // Rebinds every row, not just the two that changed, because the previously checked row
            // is not tracked.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    private void view(String uri) {
        // An smsto: URI is opened with ACTION_SENDTO; every other scheme is opened with
        // ACTION_VIEW.
        String action = uri.startsWith("smsto:") ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW;
        try {
            // When no app can handle the intent, the ActivityNotFoundException is caught and the
            // tap has no effect.
            activity.startActivity(new Intent(action, Uri.parse(uri)));
        } catch (ActivityNotFoundException ex) {
        }
    }
}
