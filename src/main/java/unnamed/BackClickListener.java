package unnamed;

import android.app.Activity;
import android.view.View;

// the back button of a screen: it closes the screen
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to the screen beneath this one in the task.
        activity.finish();
    }
}
