/*
 * One instance per dialog button. Every click dismisses the dialog before acting, and any button
 * value other than 0 counts as consent.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welbetor.ruler.MainActivity;
import com.welbetor.ruler.shared.config.EEConfig;

// the consent dialog's buttons: 0 cancel leaves the app, 1 ok keeps the consent and loads the ads
public class PrivacyDialogClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final AlertDialog dialog;
    private final int button;

    public PrivacyDialogClickListener(MainActivity activity, AlertDialog dialog, int button) {
        this.activity = activity;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (button == 0) {
            activity.finish();
        } else {
            // Consent is recorded before ads load, so the flag is already set when `loadAds` runs.
            EEConfig.shared().setIsPrivacyDone(true);
            activity.loadAds();
        }
    }
}
