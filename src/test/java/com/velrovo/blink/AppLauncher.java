/*
 * Starts MainActivity with native graphics and waits until its stored gravity has loaded and the
 * first service-state update is done. It then clicks the settings button, builds SettingsActivity
 * from the intent that click recorded, and waits for the footnote text before capturing that
 * screen. save() draws the decor view into an ARGB bitmap and writes it as a PNG.
 */
package com.velrovo.blink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velrovo.blink.ui.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (the README's start command): launches MainActivity, clicks
 * through to the settings screen and writes a screenshot of each screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> main.customGravity != null && !main.firstServiceStateUpdate);
        save(main, "screen-main.png");
        main.findViewById(R.id.btn_settings).performClick();
        // Robolectric only records the started activity, so the recorded intent is handed to a new
        // controller to actually create the screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Await.until(() -> settings.binding.footnoteText.length() > 0);
        save(settings, "screen-settings.png");
    }

    private static void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws for a width or height of 0, so the decor view must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException when the target directory does not exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
