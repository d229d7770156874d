package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

// a settings section's list: laid out in full on the settings page, it never scrolls by itself
public class SettingsLayoutManager extends LinearLayoutManager {
    public SettingsLayoutManager() {
        super(null, VERTICAL, false);
    }

    /**
     * Neither direction scrolls, so drags go to the page that holds the list.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
