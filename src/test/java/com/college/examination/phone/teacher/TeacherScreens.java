package com.college.examination.phone.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import com.college.examination.phone.AppTest;
import com.college.examination.phone.SplashActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * What the teacher's screen tests share: the home as the app opens it, rows, picked photos; the
 * screens a test opened are closed after it, so that none of them still listens for the app's
 * events in a later test.
 */
public abstract class TeacherScreens extends AppTest {
    /** Signs in as the seeded teacher and opens the home the splash screen routes to. */
    protected TeacherMainActivity openTeacherHome() throws Exception {
        signIn(2);
        open(SplashActivity.class, null);
        return launch(nextStarted());
    }

    /** Lets the main looper run what is due within the next ms (animations, delayed posts). */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the child with that id inside a row. */
    protected static void tap(View row, int id) {
        click(row.findViewById(id));
    }

    /** A small picture on disk, as the album hands one back. */
    protected Uri photo(String name) throws Exception {
        File file = new File(app().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Grants the album permissions, so the picker opens at once. */
    protected void grantAlbum() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Answers the album request the activity (or one of its fragments) started with a picture (and
     * takes the request off the app's list of started screens).
     */
    protected void returnPhoto(Activity activity, Uri picture) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(app()).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of that type under a view. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
