/*
 * Base activity that shows a banner ad in its `ad_view_container`. `initRootViews` picks the path:
 * a root activity whose privacy consent is not yet recorded first shows a consent dialog,
 * otherwise ads start at once. Starting ads initializes the ad SDK through `EEConfig` unless it
 * already runs, then loads the banner. `initRootViews` must run after the layout holding the
 * container is set.
 */
package com.welbetor.ruler.shared.ads;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.config.EEConfig;
import com.welbetor.ruler.shared.settings.EEPolicyActivity;

public class EERootAdBannerActivity extends AppCompatActivity {
    private UnifiedBannerView bannerView;

    /**
     * Returns false here, so only a subclass that overrides this to true ever asks for consent.
     */
    public boolean getIsRootViewController() {
        return false;
    }

    public void initRootViews() {
        if (getIsRootViewController() && !EEConfig.shared().isPrivacyDone) {
            showPrivacyAlert();
        } else {
            startAds();
        }
    }

    private void showPrivacyAlert() {
        View layout = getLayoutInflater().inflate(R.layout.layout_privacy, null);
        // Not cancelable, so back cannot dismiss it. The user must press cancel, which finishes
        // the activity, or ok.
        AlertDialog alert = new AlertDialog.Builder(this, R.style.SystemDialog).setView(layout).setCancelable(false).show();
        layout.findViewById(R.id.agreement_button).setOnClickListener(v -> showPolicy(0));
        layout.findViewById(R.id.privacy_button).setOnClickListener(v -> showPolicy(1));
        layout.findViewById(R.id.cancel).setOnClickListener(v -> {
            alert.dismiss();
            finish();
        });
        layout.findViewById(R.id.ok).setOnClickListener(v -> {
            alert.dismiss();
            EEConfig.shared().setIsPrivacyDone(true);
            startAds();
        });
    }

    private void showPolicy(int index) {
        Intent intent = new Intent(this, EEPolicyActivity.class);
        intent.putExtra("policy_type_index", index);
        startActivity(intent);
    }

    public void startAds() {
        if (EEConfig.shared().isGDTAdSdkStarted) {
            loadBanner();
        } else {
            EEConfig.shared().initializeGDTAdSdk(this, this::loadBanner);
        }
    }

    private void loadBanner() {
        FrameLayout container = findViewById(R.id.ad_view_container);
        bannerView = new UnifiedBannerView(this, EEConfig.shared().GDTBannerID, () -> container.addView(bannerView));
        bannerView.loadAD();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `bannerView` stays null when `loadBanner` never ran, for instance after the user cancels
        // the consent dialog.
        if (bannerView != null) bannerView.destroy();
    }
}
