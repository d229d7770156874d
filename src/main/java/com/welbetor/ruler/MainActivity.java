package com.welbetor.ruler;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import config.AppSettings;
import config.SdkStartListener;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

import listeners.BannerAdListener;
import listeners.PrivacyDialogClickListener;

import main.LockScreenClickListener;
import main.MainClickListener;
import main.MainFragment;
import main.ModeFiveFragment;
import main.ModeFourFragment;

import util.ScreenUtils;

public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public MainFragment mainFragment;
    public ModeFourFragment modeFourFragment;
    public ModeFiveFragment modeFiveFragment;
    public int rulerType = 0;
    public boolean pending = false;
    public LinearLayout screenshotBorder;
    public ImageView screenshotImageView;
    public Timer timer;

    public UnifiedBannerView bannerView;
    public FrameLayout bannerContainer;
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
        setContentView(R.layout.activity_main);
        // 全屏、透明状态栏
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            o_2.a(this);
            ScreenUtils.setDecorFitsSystemWindows(window, false);
        } else if (sdkInt >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            androidx.emoji2.text.b.q(attributes);
            window.setAttributes(attributes);
        } else {
            window.requestFeature(1);
            window.setFlags(1024, 1024);
        }
        window.getDecorView().setSystemUiVisibility(9232);
        window.setStatusBarColor(0);

        if (!AppSettings.getInstance().privacyAccepted) {
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_privacy, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SystemDialog);
            builder.setView(layout);
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            TextView cancel_button = layout.findViewById(R.id.cancel_button);
            cancel_button.setOnClickListener(new PrivacyDialogClickListener(this, alertDialog, 0));
            TextView ok_button = layout.findViewById(R.id.ok_button);
            ok_button.setOnClickListener(new PrivacyDialogClickListener(this, alertDialog, 1));
            TextView agreement_textView = layout.findViewById(R.id.agreement_textView);
            agreement_textView.setOnClickListener(new MainClickListener(this, 8));
            TextView privacy_textView = layout.findViewById(R.id.privacy_textView);
            privacy_textView.setOnClickListener(new MainClickListener(this, 9));
        } else {
            loadAds();
        }

        screenshotImageView = findViewById(R.id.screenshot_image_view);
        screenshotBorder = findViewById(R.id.screenshot_border);
        screenshotImageView.setVisibility(View.INVISIBLE);
        screenshotBorder.setVisibility(View.INVISIBLE);
        rulerType = AppSettings.getInstance().rulerType;

        mainFragment = new MainFragment();
        modeFourFragment = new ModeFourFragment();
        modeFiveFragment = new ModeFiveFragment();

        FragmentManager fragmentManager1 = getSupportFragmentManager();
        a_2 transaction = new a_2(fragmentManager1);
        transaction.e(R.id.fragment, mainFragment, null, 1);
        transaction.d(false);
        if (rulerType == 4) {
            fragmentManager1 = getSupportFragmentManager();
            transaction = new a_2(fragmentManager1);
            transaction.g(modeFourFragment);
            transaction.d(false);
        } else if (rulerType == 5) {
            fragmentManager1 = getSupportFragmentManager();
            transaction = new a_2(fragmentManager1);
            transaction.g(modeFiveFragment);
            transaction.d(false);
        }
        updateSegmentLayout();

        View select0 = findViewById(R.id.ruler_type_select0);
        View select1 = findViewById(R.id.ruler_type_select1);
        View select2 = findViewById(R.id.ruler_type_select2);
        View select3 = findViewById(R.id.ruler_type_select3);
        View select4 = findViewById(R.id.ruler_type_select4);
        View select5 = findViewById(R.id.ruler_type_select5);
        select0.setOnClickListener(new MainClickListener(this, 0));
        select1.setOnClickListener(new MainClickListener(this, 1));
        select2.setOnClickListener(new MainClickListener(this, 2));
        select3.setOnClickListener(new MainClickListener(this, 3));
        select4.setOnClickListener(new MainClickListener(this, 4));
        select5.setOnClickListener(new MainClickListener(this, 5));
        ConstraintLayout settings_card = findViewById(R.id.settings_card);
        settings_card.setOnClickListener(new MainClickListener(this, 6));
        ConstraintLayout screenshot_card = findViewById(R.id.screenshot_card);
        screenshot_card.setOnClickListener(new MainClickListener(this, 7));
        ConstraintLayout lock_screen_button = findViewById(R.id.lock_screen_card);
        ImageView lock_screen_icon = findViewById(R.id.lock_screen_imageview);
        lock_screen_button.setOnClickListener(new LockScreenClickListener(this, 0, lock_screen_icon));
    }


    public final void loadAds() {
        if (!bannerRequested) {
            if (!AppSettings.getInstance().gdtInitialized) {
                /**
                 *  sdk未初始化时先初始化sdk
                 */
                AppSettings settingsHelper = AppSettings.getInstance();
                BannerAdListener listener = new BannerAdListener(this);
                if (!settingsHelper.gdtInitStarted) {
                    Log.v(">>>> ", "\u521d\u59cb\u5316 GDTAdSdk");
                    settingsHelper.gdtInitStarted = true;
                    GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
                    GDTAdSdk.start(new SdkStartListener(settingsHelper, listener));
                    GlobalSetting.setPersonalizedState(!settingsHelper.personalizedAdsEnabled ? 1 : 0);
                    return;
                }
            } else {
                /**
                 *  sdk已初始化，创建bannerView并加载广告
                 */
                bannerRequested = true;
                if (AppSettings.getInstance().privacyAccepted && null == bannerView) {
                    if (null == bannerContainer) {
                        bannerContainer = this.findViewById(R.id.banner_container_view);
                    }
                    BannerAdListener listener = new BannerAdListener(MainActivity.this);
                    bannerView = new UnifiedBannerView(MainActivity.this, "YOUR_BANNER_POS_ID", listener);
                    bannerView.loadAD();
                    return;
                }
            }
        }
    }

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
        if (null != bannerView) {
            bannerView.destroy();
        }
    }

    public final void updateSegmentLayout() {
        ConstraintLayout customSizeCard = findViewById(R.id.custom_size_card);
        if (rulerType < 4) {
            customSizeCard.setVisibility(View.VISIBLE);
        } else {
            customSizeCard.setVisibility(View.INVISIBLE);
        }
        ConstraintLayout segmentLayout = findViewById(R.id.layout_segment_ruler_type);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(segmentLayout);
        TransitionManager.beginDelayedTransition(segmentLayout);
        constraintSet.c.remove(R.id.ruler_type_select_bg);
        constraintSet.f(R.id.ruler_type_select_bg).d.b = ScreenUtils.dpToPx(this, 50);
        constraintSet.f(R.id.ruler_type_select_bg).d.c = ScreenUtils.dpToPx(this, 30);
        constraintSet.c(R.id.ruler_type_select_bg, 3, 3, 0);
        constraintSet.c(R.id.ruler_type_select_bg, ConstraintSet.START, ConstraintSet.START, ScreenUtils.dpToPx(this, rulerType * 51));
        constraintSet.applyTo(segmentLayout);
        segmentLayout.setConstraintSet(null);
        segmentLayout.requestLayout();
    }

    public final void saveScreenshot(Bitmap bitmap) throws IOException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = formatter.format(new Date(System.currentTimeMillis()));
        String fileName = "screenshot_" + date;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Objects.requireNonNull(imageUri);
            OutputStream outputStream = resolver.openOutputStream(imageUri);
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            }
        }
    }
}
