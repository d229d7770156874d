/*
 * Each listener carries one fixed index and routes its taps by it; the policy page receives index
 * minus 8 as its type. A segment change keeps the config, the fragment in R.id.fragment and
 * activity.rulerType in step, then refreshes the segment layout. A screenshot captures the
 * window's decor view, previews it with its border for three seconds through a Timer held on the
 * activity, and passes the bitmap to the activity to save.
 */
package main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welbetor.ruler.MainActivity;
import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.EESoundHaptics;
import com.welbetor.ruler.shared.config.EEConfig;
import com.welbetor.ruler.shared.settings.EEPolicyActivity;
import com.welbetor.ruler.shared.settings.EESettingsActivity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

// MainActivity's taps: 0 to 5 the ruler segments, 6 settings, 7 screenshot, 8 and 9 the agreement and privacy pages
public class MainClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int index;

    public MainClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Indices 6 and up never reach selectRulerType, so its fragment choice only sees 0 to 5.
        if (index < 6) {
            selectRulerType();
        } else if (index == 6) {
            EESoundHaptics.shared().playHaptics(activity);
            activity.startActivity(new Intent(activity, EESettingsActivity.class));
        } else if (index == 7) {
            screenshot();
        } else {
            // Every index past 7 lands here; 8 gives policy type 0 and 9 gives type 1.
            activity.startActivity(new Intent(activity, EEPolicyActivity.class).putExtra("policy_type_index", index - 8));
        }
    }

    private void selectRulerType() {
        // Tapping the segment already shown does nothing at all: no haptic, no config write and no
        // transaction.
        if (index == activity.rulerType) return;
        EESoundHaptics.shared().playHaptics(activity);
        EEConfig.shared().setLastRulerTypeIndex(index);
        // Indices 0 to 3 share one fragment instance; 4 and 5 each have their own.
        Fragment fragment = index < 4 ? activity.mainFragment : index == 4 ? activity.modeFourFragment : activity.modeFiveFragment;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Only when both the old and new segments are below 4 is the wanted fragment already in
        // the container; any move to or from 4 or 5 must replace it.
        if (index < 4 && activity.rulerType < 4) {
            // the screen ruler takes its new corner from the config when its view is made again
            transaction.detach(fragment).attach(fragment);
        } else {
            transaction.replace(R.id.fragment, fragment);
        }
        // commit schedules the transaction rather than running it, so rulerType and the segment
        // layout change before the fragment does.
        transaction.commit();
        activity.rulerType = index;
        activity.updateSegmentLayout();
    }

    private void screenshot() {
        EESoundHaptics.shared().playCaptureSound(activity);
        View rootView = activity.getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = rootView.getDrawingCache();
        activity.screenshotImageView.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        activity.screenshotImageView.setVisibility(View.VISIBLE);
        activity.screenshotBorder.setVisibility(View.VISIBLE);
        // A second screenshot within three seconds cancels the pending hide, so the newer preview
        // stays up for its own full three seconds.
        if (activity.timer != null) activity.timer.cancel();
        activity.timer = new Timer();
        activity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the views are hidden back on the UI
                // thread.
                activity.runOnUiThread(() -> {
                    activity.screenshotImageView.setVisibility(View.INVISIBLE);
                    activity.screenshotBorder.setVisibility(View.INVISIBLE);
                });
            }
        }, 3000);
        // The preview is already shown before saving, so it still appears when saveScreenshot
        // throws and the toast reports the failure.
        try {
            activity.saveScreenshot(bitmap);
        } catch (IOException e) {
            Toast.makeText(activity, R.string.k_screenshot_not_saved, Toast.LENGTH_SHORT).show();
        }
    }
}
