package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

// a settings section's list: laid out in full on the settings page, it never scrolls by itself
public class SettingsLayoutManager extends LinearLayoutManager {
    // section: the caller's number for the section; every section lays out alike
    public SettingsLayoutManager(int section) {
        this(VERTICAL, section);
    }

    public SettingsLayoutManager(int orientation, int section) {
        super(null, orientation, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
