package unnamed;

import android.app.Activity;
import android.view.View;

// the back button of a screen: every screen that numbers one closes itself
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(int screen, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
