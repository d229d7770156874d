/*
 * Hosts the ruler screen. It makes the window draw edge to edge and shows a privacy consent dialog
 * until EEConfig records consent; when consent is already stored, it starts the banner ad flow
 * through loadAds instead. Three ruler fragments are built on each creation, and the saved
 * rulerTypeIndex picks which one fills R.id.fragment: 4 and 5 get modeFourFragment and
 * modeFiveFragment, and every other value gets mainFragment. updateSegmentLayout keeps the sliding
 * selector and the edit button in step with rulerType. Screenshots go to the shared Pictures
 * collection through saveScreenshot.
 */
package com.welbetor.ruler;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.config.EEConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Timer;

import listeners.BannerAdListener;
import listeners.PrivacyDialogClickListener;

import main.LockScreenClickListener;
import main.MainClickListener;

import unnamed.ActivityHelper;

public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public ScreenRulerFragment mainFragment;
    public VerticalRulerFragment modeFourFragment;
    public HorizontalRulerFragment modeFiveFragment;
    /**
     * Index of the chosen ruler, read from EEConfig in onCreate. Values 4 and 5 pick their own
     * fragments, the edit button shows only below 4, and the value times 51 dp sets the selector
     * offset.
     */
    public int rulerType = 0;
    public boolean pending = false;
    public LinearLayout screenshotBorder;
    public ImageView screenshotImageView;
    public Timer timer;

    public UnifiedBannerView bannerView;
    public FrameLayout bannerContainer;
    /**
     * Set once a banner load has been attempted with the SDK running, so later loadAds calls do
     * nothing.
     */
    public boolean bannerRequested = false;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != bannerView) {
            FrameLayout.LayoutParams layoutParams = createBannerLayoutParams();
            bannerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏、透明状态栏
        Window window = getWindow();
        // API 34 and up goes edge to edge through WindowCompat. API 28 to 33 lets content extend
        // into short-edge display cutouts. Older versions drop the title and go full screen.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityHelper.prepare(this);
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        } else {
            // requestFeature has to run before setContentView, or the framework throws, so this
            // window block must stay ahead of the setContentView call below.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // These flags ask for dark status and navigation bar icons, so they stay readable against
        // the transparent status bar set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_ruler);

        // Without stored consent the dialog is not cancelable, so only its cancel and ok buttons
        // can close it. On this path loadAds is not called from here.
        if (!EEConfig.shared().isPrivacyDone) {
            View layout = getLayoutInflater().inflate(R.layout.layout_privacy, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SystemDialog);
            builder.setView(layout);
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            TextView cancel_button = layout.findViewById(R.id.cancel);
            cancel_button.setOnClickListener(new PrivacyDialogClickListener(this, alertDialog, 0));
            TextView ok_button = layout.findViewById(R.id.ok);
            ok_button.setOnClickListener(new PrivacyDialogClickListener(this, alertDialog, 1));
            TextView agreement_button = layout.findViewById(R.id.agreement_button);
            agreement_button.setOnClickListener(new MainClickListener(this, 8));
            TextView privacy_button = layout.findViewById(R.id.privacy_button);
            privacy_button.setOnClickListener(new MainClickListener(this, 9));
        } else {
            loadAds();
        }

        screenshotImageView = findViewById(R.id.screenshot_image_view);
        screenshotBorder = findViewById(R.id.screenshot_border);
        screenshotImageView.setVisibility(View.INVISIBLE);
        screenshotBorder.setVisibility(View.INVISIBLE);
        rulerType = EEConfig.shared().rulerTypeIndex;

        mainFragment = new ScreenRulerFragment();
        modeFourFragment = new VerticalRulerFragment();
        modeFiveFragment = new HorizontalRulerFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // mainFragment is committed first in every case. For types 4 and 5 a second transaction
        // replaces it in the same container, so only one fragment ends up shown.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment, mainFragment, null);
        transaction.commit();
        if (rulerType == 4) {
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment, modeFourFragment);
            transaction.commit();
        } else if (rulerType == 5) {
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment, modeFiveFragment);
            transaction.commit();
        }
        updateSegmentLayout();

        View select0 = findViewById(R.id.ruler_type_select0);
        View select1 = findViewById(R.id.ruler_type_select1);
        View select2 = findViewById(R.id.ruler_type_select2);
        View select3 = findViewById(R.id.ruler_type_select3);
        View select4 = findViewById(R.id.ruler_type_select4);
        View select5 = findViewById(R.id.ruler_type_select5);
        // Segment views pass their own index 0 to 5 to MainClickListener. The settings and
        // screenshot buttons and the two privacy dialog links reuse the same listener class with
        // codes 6 to 9.
        select0.setOnClickListener(new MainClickListener(this, 0));
        select1.setOnClickListener(new MainClickListener(this, 1));
        select2.setOnClickListener(new MainClickListener(this, 2));
        select3.setOnClickListener(new MainClickListener(this, 3));
        select4.setOnClickListener(new MainClickListener(this, 4));
        select5.setOnClickListener(new MainClickListener(this, 5));
        ImageView settings_button = findViewById(R.id.settings_button);
        settings_button.setOnClickListener(new MainClickListener(this, 6));
        ImageView screenshot_button = findViewById(R.id.screenshot_button);
        screenshot_button.setOnClickListener(new MainClickListener(this, 7));
        ImageView lock_screen_button = findViewById(R.id.lock_screen_button);
        lock_screen_button.setOnClickListener(new LockScreenClickListener(this, 0, lock_screen_button));
    }


    /**
     * Works in two steps. While the SDK is not started, a call only starts it with a
     * BannerAdListener and leaves bannerRequested false, so a later call can go on. Once the SDK
     * reports started, the flag is set, and a banner is built and loaded only if consent is stored
     * and no banner exists yet.
     */
    public final void loadAds() {
        if (!bannerRequested) {
            if (!EEConfig.shared().isGDTAdSdkStarted) {
                /**
                 *  sdk未初始化时先初始化sdk
                 */
                EEConfig.shared().initializeGDTAdSdk(this, new BannerAdListener(this));
            } else {
                /**
                 *  sdk已初始化，创建bannerView并加载广告
                 */
                bannerRequested = true;
                if (EEConfig.shared().isPrivacyDone && null == bannerView) {
                    if (null == bannerContainer) {
                        // The container is looked up on first need and kept for later calls.
                        bannerContainer = this.findViewById(R.id.ad_view_container);
                    }
                    BannerAdListener listener = new BannerAdListener(this);
                    bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", listener);
                    bannerView.loadAD();
                    return;
                }
            }
        }
    }

    /**
     * Sizes the banner in pixels at a 6.4 width-to-height ratio. The width cap is 512 dp when the
     * shorter screen side exceeds 800 dp, else 416 dp. The width is the smaller of the current
     * horizontal size and that cap. At density 3 on a 1080x2340 portrait screen, 1080 is not above
     * 2400, so the cap is 1248 px, the width is 1080 and the height rounds 168.75 to 169. In
     * landscape, 2340x1080 gives a width of 1248 and a height of 195.
     */
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        float density = getResources().getDisplayMetrics().density;

        // 按照普通 Banner 的比例 6.4 计算高度
        int maxWidthDp = 512;
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // 取最小边长
        float screenWidth = Math.min(point.x, point.y);
        // 如果屏幕宽度大于 800 则使用最大宽度 512dp，否则使用 416dp
        if (screenWidth > 800 * density) {
            maxWidthDp = 512;
        } else {
            maxWidthDp = 416;
        }
        float realBannerWidth = Math.min(point.x, maxWidthDp * density);
        float bannerHeight = Math.round(realBannerWidth / 6.4f);
        return new FrameLayout.LayoutParams((int) realBannerWidth, (int) bannerHeight, Gravity.CENTER);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This activity created the banner view, so it releases it here.
        if (null != bannerView) {
            bannerView.destroy();
        }
    }

    /**
     * Shows the edit button only for types 0 to 3. It also slides the 50 by 30 dp highlight to the
     * chosen segment with a start margin of rulerType times 51 dp, so type 3 sits at 153 dp.
     */
    public final void updateSegmentLayout() {
        ImageView customSizeButton = findViewById(R.id.edit_button);
        if (rulerType < 4) {
            customSizeButton.setVisibility(View.VISIBLE);
        } else {
            customSizeButton.setVisibility(View.INVISIBLE);
        }
        ConstraintLayout segmentLayout = findViewById(R.id.layout_segment_ruler_type);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(segmentLayout);
        // The delayed transition has to begin before the new constraints are applied, so the
        // highlight animates to its place instead of jumping.
        TransitionManager.beginDelayedTransition(segmentLayout);
        // Clearing first removes the highlight's previous constraints, so the old start margin
        // cannot linger beside the new one.
        constraintSet.clear(R.id.ruler_type_select_bg);
        constraintSet.constrainWidth(R.id.ruler_type_select_bg, EEUtil.dip2px(this, 50));
        constraintSet.constrainHeight(R.id.ruler_type_select_bg, EEUtil.dip2px(this, 30));
        constraintSet.connect(R.id.ruler_type_select_bg, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.connect(R.id.ruler_type_select_bg, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, EEUtil.dip2px(this, rulerType * 51));
        constraintSet.applyTo(segmentLayout);
        segmentLayout.setConstraintSet(null);
        segmentLayout.requestLayout();
    }

    /**
     * Stores the bitmap as a full-quality JPEG named "screenshot_" plus EEUtil.descriptionForNow()
     * in the shared Pictures folder through MediaStore. Before Android 10 it always throws, so
     * callers must handle IOException.
     */
    public final void saveScreenshot(Bitmap bitmap) throws IOException {
        String fileName = "screenshot_" + EEUtil.descriptionForNow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null URI means the provider refused the new row, so the save is reported as a
            // failure rather than skipped without notice.
            if (imageUri == null) throw new IOException("MediaStore did not take the screenshot");
            OutputStream outputStream = resolver.openOutputStream(imageUri);
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            }
        } else {
            throw new IOException("Pictures are saved through MediaStore from Android 10 on");
        }
    }
}
