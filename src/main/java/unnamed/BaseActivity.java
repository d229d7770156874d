/*
 * Gives subclasses one call that lays their window out full screen, behind a transparent status
 * bar with dark status and navigation icons, chosen per Android version.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    // full screen with a transparent status bar, as RulerActivity and EESettingsActivity set up their windows
    public void initWindow() {
        Window window = getWindow();
        // From Android P the window extends into the display cutout on short edges. Earlier
        // versions lack that setting, so the title is removed and the full-screen flag set
        // instead; `requestFeature` throws if called after content was added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        } else {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        );
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
