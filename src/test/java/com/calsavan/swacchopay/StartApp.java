/*
 * Starts Backend, launches SplashsActivity with a launcher intent under Robolectric, and then
 * walks the chain of screens the app opens. Each screen is drawn into a bitmap and saved as a
 * numbered PNG. The main looper is then advanced three seconds, and the activity that screen
 * started, if any, is built and becomes the current screen. The walk ends at the first screen that
 * starts nothing.
 */
package com.calsavan.swacchopay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calsavan.swacchopay.activity.SplashsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * The start command (README): the launcher under Robolectric as the Android host, with the
 * backend stand-in on loopback. Follows the screens the app starts by itself and writes a PNG of
 * each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        new File("target/screens").mkdirs();
        Activity screen = Robolectric.buildActivity(SplashsActivity.class,
                getLauncherIntent()).setup().get();
        // i numbers the files, so the first is 1-SplashsActivity.png and each later one starts
        // with the next number, and the names sort in the order the screens were visited.
        for (int i = 1; screen != null; i++) {
            // Runs pending main-thread work, such as delivered Volley answers, before the screen
            // is drawn.
            ShadowLooper.idleMainLooper();
            View v = screen.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            String name = i + "-" + screen.getClass().getSimpleName() + ".png";
            try (FileOutputStream o = new FileOutputStream("target/screens/" + name)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("SCREEN target/screens/" + name);
            // Fires callbacks posted with delays of up to three seconds. A screen that waits
            // longer before starting another is treated as the last one.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static Intent getLauncherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }
}
