/*
 * Hosts one container that shows one of three ruler fragments, chosen by the index select. Indices
 * 0 to 3 show the screen ruler with its four corner types, 4 the vertical ruler and 5 the
 * horizontal ruler, and the index is restored from EEConfig and saved back on every change.
 * onCreate sets up an edge-to-edge window, builds the fragments and wires the segment, settings,
 * screenshot and lock buttons. resetSegment keeps the edit button and the sliding highlight in
 * step with select. A screenshot is previewed for three seconds and written to the shared Pictures
 * collection, and startAds fades out the toolbar captions after three seconds.
 */
package com.welbetor.ruler;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.welbetor.ruler.shared.EESoundHaptics;
import com.welbetor.ruler.shared.EEUtil;
import com.welbetor.ruler.shared.ads.EERootAdBannerActivity;
import com.welbetor.ruler.shared.config.EEConfig;
import com.welbetor.ruler.shared.settings.EESettingsActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class RulerActivity extends EERootAdBannerActivity {
    /**
     * Toggled only by the lock button and pushed to all three fragments, so the lock state stays
     * the same when the user switches rulers.
     */
    public boolean isLockScreen;

    /**
     * Ruler index from 0 to 5. resetSegment reads it for the edit button's visibility and the
     * highlight offset, and the segment listeners read it to decide whether the fragment must be
     * swapped.
     */
    private int select = 0;
    ScreenRulerFragment screenRuler;
    VerticalRulerFragment verticalRuler;
    HorizontalRulerFragment horizontalRuler;
    ImageView screenshotImageView;
    LinearLayout screenshotBorder;
    /**
     * The pending hide of the screenshot preview, kept so that a new screenshot can cancel the
     * countdown of the previous one.
     */
    Timer timer;

    public RulerActivity() {
        this.isLockScreen = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // From Android P on, content extends into the display cutout on the short edges; earlier
        // versions instead drop the title bar and go fullscreen. requestFeature must run before
        // setContentView, which is why this block comes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        } else {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar made transparent below,
        // and the light-bar flags keep the system icons dark over it.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        );
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_ruler);

        this.initRootViews();

        screenshotImageView = findViewById(R.id.screenshot_image_view);
        screenshotBorder = findViewById(R.id.screenshot_border);
        // The preview and its border stay hidden until the screenshot button is tapped.
        screenshotImageView.setVisibility(View.INVISIBLE);
        screenshotBorder.setVisibility(View.INVISIBLE);

        // Restoring the saved index makes the app reopen on the last ruler the user picked.
        select =  EEConfig.shared().rulerTypeIndex;

        screenRuler = new ScreenRulerFragment();
        verticalRuler = new VerticalRulerFragment();
        horizontalRuler = new HorizontalRulerFragment();

        // The screen ruler is committed in every case. For a saved index of 4 or 5 a second
        // replace puts the vertical or horizontal ruler in its place; for 0 to 3 the screen ruler
        // stays.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screenRuler).commit();

        if (select == 4) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, verticalRuler).commit();
        } else if (select == 5) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, horizontalRuler).commit();
        }

        // ruler segment item
        this.resetSegment();

        View rulerTypeSelect0 = findViewById(R.id.ruler_type_select0);
        View rulerTypeSelect1 = findViewById(R.id.ruler_type_select1);
        View rulerTypeSelect2 = findViewById(R.id.ruler_type_select2);
        View rulerTypeSelect3 = findViewById(R.id.ruler_type_select3);
        View rulerTypeSelect4 = findViewById(R.id.ruler_type_select4);
        View rulerTypeSelect5 = findViewById(R.id.ruler_type_select5);

        // The four screen-ruler buttons share one pattern. A tap on the current choice returns
        // before any haptic. Coming from 4 or 5, the screen ruler is swapped back in and its moved
        // views reset to 0, 0. Coming from another corner, lastXmm and lastYmm are kept, so the
        // measurement carries over. For example, going from 2 to 0 keeps the last values, while
        // going from 5 to 0 starts from zero.
        rulerTypeSelect0.setOnClickListener(view -> {
            if (select == 0) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select > 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screenRuler).commit();
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_TOP;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(0, 0, false);
            } else if (select != 0) {
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_TOP;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(screenRuler.lastXmm, screenRuler.lastYmm, false);
            }
            select = 0;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });
        rulerTypeSelect1.setOnClickListener(view -> {
            if (select == 1) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select > 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screenRuler).commit();
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_TOP;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(0, 0, false);
            } else if (select != 1) {
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_TOP;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(screenRuler.lastXmm, screenRuler.lastYmm, false);
            }
            select = 1;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });
        rulerTypeSelect2.setOnClickListener(view -> {
            if (select == 2) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select > 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screenRuler).commit();
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_BOTTOM;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(0, 0, false);
            } else if (select != 2) {
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.LEADING_BOTTOM;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(screenRuler.lastXmm, screenRuler.lastYmm, false);
            }
            select = 2;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });
        rulerTypeSelect3.setOnClickListener(view -> {
            if (select == 3) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select > 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screenRuler).commit();
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_BOTTOM;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(0, 0, false);
            } else if (select != 3) {
                screenRuler.rulerView.rulerType = SCREEN_RULER_TYPE.TRAILING_BOTTOM;
                screenRuler.rulerView.invalidate();
                screenRuler.resetMovedViewsValue(screenRuler.lastXmm, screenRuler.lastYmm, false);
            }
            select = 3;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });
        // The vertical and horizontal buttons only swap the fragment and leave the screen ruler's
        // state alone; the corner listeners above reset that state to 0, 0 when the user comes
        // back.
        rulerTypeSelect4.setOnClickListener(view -> {
            if (select == 4) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select != 4) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, verticalRuler).commit();
            }
            select = 4;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });
        rulerTypeSelect5.setOnClickListener(view -> {
            if (select == 5) return;
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            if (select !=5) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, horizontalRuler).commit();
            }
            select = 5;
            resetSegment();
            EEConfig.shared().setLastRulerTypeIndex(select);
        });

        ImageView settingsButton = findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(view -> {
            EESoundHaptics.shared().playHaptics(RulerActivity.this);
            Intent intent = new Intent(RulerActivity.this, EESettingsActivity.class);
            startActivity(intent);
        });

        ImageView screenshotButton = findViewById(R.id.screenshot_button);
        // The shutter sound plays first. The preview then shows the captured bitmap and is hidden
        // again after 3000 ms, and the bitmap is saved.
        screenshotButton.setOnClickListener(v -> {
            EESoundHaptics.shared().playCaptureSound(RulerActivity.this);

            // The drawing cache of the decor view's root holds the whole window as drawn, so the
            // image includes the toolbar as well as the ruler.
            View rootView = this.getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = rootView.getDrawingCache();
            screenshotImageView.setVisibility(View.VISIBLE);
            screenshotBorder.setVisibility(View.VISIBLE);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            screenshotImageView.setImageDrawable(drawable);
            // Cancelling the earlier timer stops an older countdown from hiding the new preview
            // early; each shot therefore gets a full three seconds.
            if (timer != null) timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the visibility change is posted
                    // back to the UI thread.
                    runOnUiThread(() -> {
                        screenshotImageView.setVisibility(View.INVISIBLE);
                        screenshotBorder.setVisibility(View.INVISIBLE);
                    });
                }
            }, 3000);
            // If saving fails, the user gets a toast while the preview still shows. Below Android
            // 10 saveScreenshot always throws, so the toast appears on every shot there.
            try {
                saveScreenshot(bitmap);
            } catch (IOException e) {
                Toast.makeText(this, R.string.k_screenshot_not_saved, Toast.LENGTH_SHORT).show();
            }
        });

        ImageView lockScreenButton = findViewById(R.id.lock_screen_button);
        lockScreenButton.setOnClickListener(v -> {
            // The new state goes to every fragment, including the two not on screen, and the sound
            // and icon then match that state.
            this.isLockScreen = !this.isLockScreen;
            screenRuler.setIsLockScreen(this.isLockScreen);
            horizontalRuler.setIsLockScreen(this.isLockScreen);
            verticalRuler.setIsLockScreen(this.isLockScreen);
            if (this.isLockScreen) {
                EESoundHaptics.shared().playLockSound(RulerActivity.this);
                lockScreenButton.setImageDrawable(AppCompatResources.getDrawable(RulerActivity.this, R.drawable.icon_lock));
            } else {
                EESoundHaptics.shared().playUnlockSound(RulerActivity.this);
                lockScreenButton.setImageDrawable(AppCompatResources.getDrawable(RulerActivity.this, R.drawable.icon_lock_open));
            }
        });
    }

    @Override
    public boolean getIsRootViewController() {
        return true;
    }

    @Override
    public void startAds() {
        super.startAds();

        // Past three uses, the fix-size caption is hidden at once instead of fading with the
        // others. For example, appUsedTimes of 4 hides it now, while 3 leaves it for the fade
        // below.
        if (EEConfig.shared().appUsedTimes > 3) {
            TextView fixSizeLabel = findViewById(R.id.fix_size_label);
            fixSizeLabel.setVisibility(View.INVISIBLE);
        }

        // A local timer separate from the screenshot field; it fires once, never needs cancelling,
        // and fades all five captions three seconds after the ads start.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    TextView settingsLabel = findViewById(R.id.settings_label);
                    TextView screenshotLabel = findViewById(R.id.screenshot_label);
                    TextView lockScreenLabel = findViewById(R.id.lock_screen_label);
                    TextView editLabel = findViewById(R.id.edit_label);
                    TextView fixSizeLabel = findViewById(R.id.fix_size_label);
                    animationHideView(settingsLabel);
                    animationHideView(screenshotLabel);
                    animationHideView(lockScreenLabel);
                    animationHideView(editLabel);
                    animationHideView(fixSizeLabel);
                });
            }
        }, 3000);
    }

    private void animationHideView(View view) {
        // Fades the view to alpha 0 over 1000 ms, then marks it INVISIBLE, so it keeps its layout
        // space but no longer shows.
        view.animate().alpha(0f).setDuration(1000)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }

    private void saveScreenshot(Bitmap bitmap) throws IOException {
        // The file name is built from EEUtil.descriptionForNow, and ".jpg" is added only in the
        // MediaStore display name.
        String fileName = "screenshot_" + EEUtil.descriptionForNow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // On Android 10 and later a row is inserted in the shared Pictures collection as a
            // JPEG. A null Uri becomes an IOException, which the caller shows as a toast, while a
            // null output stream returns without a message.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) throw new IOException("MediaStore did not take the screenshot");
            OutputStream fos = resolver.openOutputStream(uri);
            if (fos == null) return;
            // Quality 100 is the top of the JPEG range from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } else {
            throw new IOException("Pictures are saved through MediaStore from Android 10 on");
        }
    }

    public void resetSegment() {
        ImageView editButton = findViewById(R.id.edit_button);
        // The edit button appears only for the screen-ruler indices 0 to 3.
        editButton.setVisibility(select < 4 ? View.VISIBLE : View.INVISIBLE);

        ConstraintLayout layout = findViewById(R.id.layout_segment_ruler_type);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);

        // Starting the delayed transition before applyTo makes the new constraints animate, so the
        // highlight slides to its new place instead of jumping.
        TransitionManager.beginDelayedTransition(layout);
        constraintSet.clear(R.id.ruler_type_select_bg);
        constraintSet.constrainWidth(R.id.ruler_type_select_bg, EEUtil.dip2px(this, 50));
        constraintSet.constrainHeight(R.id.ruler_type_select_bg, EEUtil.dip2px(this, 30));
        constraintSet.connect(R.id.ruler_type_select_bg, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        // The highlight is 50 by 30 dp, pinned to the top, with a start margin of 51 dp per index.
        // For example, select 3 gives a margin of 153 dp and select 5 gives 255 dp.
        constraintSet.connect(R.id.ruler_type_select_bg, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, EEUtil.dip2px(this, 51 * select));
        constraintSet.applyTo(layout);
    }
}
