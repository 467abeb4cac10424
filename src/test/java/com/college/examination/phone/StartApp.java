/*
 * Runs the app's real start-up under Robolectric and reports where it lands. Starting from
 * SplashActivity, each activity the app starts is opened in turn until the app stops starting
 * screens and the splash has been left behind. The texts of the final screen are printed, along
 * with those of any dialog over it. The screen is drawn into a bitmap, with the dialog centred on
 * a dimmed layer, and the bitmap is written out as a PNG.
 */
package com.college.examination.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as its host (Robolectric) runs it: MyApp and the launcher from the manifest,
 * against the server stand-in. Prints the screen that opened and saves it as target/start.png.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // The loop goes on while an intent is waiting or the current screen is still the splash.
        // Together, these two conditions stop the loop from ending before the splash has moved on.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null || screen instanceof SplashActivity) {
            if (next == null) {
                // With nothing started yet, the test waits until the splash starts something.
                // peekNextStartedActivity looks without taking the intent, so the next pass gets
                // it.
                await(() -> shadowOf(app()).peekNextStartedActivity() != null);
                continue;
            }
            screen = open(next);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap is the size of the screen's decor view and is painted white first, so
        // see-through parts come out white.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View panel = dialog.getWindow().getDecorView();
            // A half-transparent black fill dims the screen under the dialog.
            canvas.drawColor(0x80000000);
            // Centring offset: for example, a screen 1080 wide and a panel 800 wide give a shift
            // of (1080 − 800) / 2 = 140.
            canvas.translate((root.getWidth() - panel.getWidth()) / 2f, (root.getHeight() - panel.getHeight()) / 2f);
            panel.draw(canvas);
        }
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        for (TextView text : views(view, TextView.class)) {
            // An empty text prints its hint in parentheses instead, so blank fields can still be
            // recognised.
            System.out.println("  " + (text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")"));
        }
    }
}
