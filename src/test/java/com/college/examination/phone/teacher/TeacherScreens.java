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

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.phone.AppTest;
import com.college.examination.phone.SplashActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the teacher's screen tests share: the home as the app opens it, rows, picked photos; the
 * screens a test opened are closed after it, so that none of them still listens for the app's
 * events in a later test.
 */
public abstract class TeacherScreens extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity the intent names, as the system would. */
    @Override
    protected <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Closes a screen the test opened, as leaving it would. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            close(opened.get(i).get());
        }
    }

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

    /** The row of a list at that position, laid out as a screen would. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
