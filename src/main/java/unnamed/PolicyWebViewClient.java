package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// the policy pages stay in the web view; links out of them open in the browser
public class PolicyWebViewClient extends WebViewClient {
    private final Activity activity;

    public PolicyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if ("file".equals(request.getUrl().getScheme())) return false;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        return true;
    }
}
