/*
 * Finds the activity that the package's manifest marks as launcher and starts it under Robolectric
 * with native graphics. It then runs the main looper's pending work, draws the window's decor view
 * into a bitmap and writes that bitmap as a PNG under target/. The chosen activity is found
 * through the package manager from the launcher intent, so the code names no activity class. It
 * prints the absolute file path when it finishes.
 */
package com.welbetor.ruler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: launches the manifest's launcher activity under Robolectric (the host here), lets it settle
 * and writes a PNG of its window to target/. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulerStart {
    @Test
    public void start() throws Exception {
        // The MAIN action, LAUNCHER category and package together make resolveActivity match only
        // the launcher entry of this app. If nothing matches it returns null, and the chained
        // activityInfo read throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.welbetor.ruler");
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        // forName returns Class<?>, so this cast is unchecked. A resolved name that is not an
        // Activity subclass would only fail later, when the activity is built.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(name);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the decor view is attached and laid out before it is measured below.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name comes from the activity's simple name, for example RulerActivity.png.
        // target/ is relative to the working directory and has to exist already, or the stream
        // fails to open.
        File png = new File("target/" + launcherClass.getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window of " + name + " written to " + png);
    }
}
