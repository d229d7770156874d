/*
 * Shows one of two bundled HTML documents in a WebView, loaded from app assets. The intent extra
 * policy_type_index picks the user agreement or the privacy policy, with a matching title. The
 * WebView settings and the PolicyWebViewClient are applied before loadUrl, so they already hold
 * for the first page load.
 */
package com.welbetor.ruler.shared.settings;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetor.ruler.R;

import unnamed.ActivityHelper;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.PolicyWebViewClient;

public class EEPolicyActivity extends BaseActivity {

    public static final int AGREEMENT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepare(this);
        initWindow();
        setContentView(R.layout.activity_policy);

        CardView backCard = findViewById(R.id.back_card);
        backCard.setOnClickListener(new BackClickListener(this));

        TextView titleLabel = findViewById(R.id.title_label);

        WebView webView = findViewById(R.id.policy_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new PolicyWebViewClient(this));
        // Index 0 shows the user agreement, any other value the privacy policy
        int index = getIntent().getIntExtra("policy_type_index", AGREEMENT_TYPE);
        if (index == AGREEMENT_TYPE) {
            // Each branch sets the title and the URL together, so the label matches the page
            // shown.
            titleLabel.setText(getString(R.string.k_user_agreement));
            webView.loadUrl("file:///android_asset/agreement/index.html");
        } else {
            titleLabel.setText(getString(R.string.k_privacy));
            webView.loadUrl("file:///android_asset/privacy/index.html");
        }
    }
}
