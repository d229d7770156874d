/*
 * Toggles the screen lock from MainActivity's lock button. Each click flips one flag and passes it
 * to `mainFragment`, `modeFourFragment` and `modeFiveFragment`. It then plays the lock or unlock
 * sound and swaps the icon to match.
 */
package main;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.welbetor.ruler.MainActivity;
import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.EESoundHaptics;

// MainActivity's lock button; state 0 starts unlocked
public class LockScreenClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final ImageView icon;
    private boolean isLockScreen;

    public LockScreenClickListener(MainActivity activity, int state, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
        // Any nonzero state starts locked. The icon is not set here, so the caller must pass one
        // that already matches the starting state.
        this.isLockScreen = state != 0;
    }

    @Override
    public void onClick(View v) {
        isLockScreen = !isLockScreen;
        activity.mainFragment.setIsLockScreen(isLockScreen);
        activity.modeFourFragment.setIsLockScreen(isLockScreen);
        activity.modeFiveFragment.setIsLockScreen(isLockScreen);
        if (isLockScreen) {
            EESoundHaptics.shared().playLockSound(activity);
            icon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.icon_lock));
        } else {
            EESoundHaptics.shared().playUnlockSound(activity);
            icon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.icon_lock_open));
        }
    }
}
