package listeners;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.welbetor.ruler.MainActivity;
import com.welbetor.ruler.shared.config.EERootConfig;

// MainActivity's ads: once the SDK has started the banner loads, and a received banner goes into its container
public class BannerAdListener implements UnifiedBannerADListener, EERootConfig.GDTSDKConfigCallBack {
    private final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback() {
        activity.loadAds();
    }

    @Override
    public void onADReceive() {
        activity.bannerContainer.addView(activity.bannerView, activity.createBannerLayoutParams());
    }
}
