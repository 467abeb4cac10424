package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.entity.MineDetailEntity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.FragmentCourseBinding;
import app.binding.TabPagerBinding;
import app.dialog.ChooseImageDialog;
import app.download.AppCacheUtils;
import app.student.ui.SearchFragment;

/** What the service tab's tests share: the way a student reaches the tab and its pages. */
public abstract class ServiceAppTest extends AppTest {
    protected StudentMainActivity home;
    protected SearchFragment tab;

    /** Signs in as the seeded student (vip as given), starts the app and taps the 服务 tab. */
    protected SearchFragment openServiceTab(int vip) throws Exception {
        server.find("users", 1).addProperty("vip", vip);
        signIn(1);
        open(SplashActivity.class);
        home = launch(nextStarted());
        await(() -> AppCacheUtils.getObject("userInfo", MineDetailEntity.class) != null
                && !AppCacheUtils.getConfig("service_phone").isEmpty() && !AppCacheUtils.getString("provinceList").isEmpty());
        ViewGroup tabs = (ViewGroup) ((TabPagerBinding) home.binding).tabLayout.getChildAt(0);
        click(tabs.getChildAt(2));
        tab = (SearchFragment) home.fragments.get(2);
        return tab;
    }

    /** As await, letting animations (the refresh layout's) and delayed posts run on. */
    protected static void settle(java.util.function.BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps the service tab's page title at that position. */
    protected void openPage(int position) {
        ViewGroup titles = (ViewGroup) ((FragmentCourseBinding) tab.binding).tabLayout.getChildAt(0);
        click(titles.getChildAt(position));
    }

    /** Types into the service tab's search box and presses Enter. */
    protected void search(String text) {
        EditText box = ((FragmentCourseBinding) tab.binding).includeCourseTitle.etSearch;
        box.requestFocus();
        // Robolectric answers getCurrentFocus from its own record, not the window's focus.
        shadowOf(home).setCurrentFocus(box);
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void layOut(View view) {
        int w = view.getWidth() > 0 ? view.getWidth() : 1000;
        int h = Math.max(view.getHeight(), 4000);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /** The texts of a view tree, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Answers the permission request the app made (utilcode's request screen) as the user would:
     * allow or deny.
     */
    protected void answerPermission(boolean allow) throws ClassNotFoundException {
        Activity asking = follow();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app()).grantPermissions(request.requestedPermissions);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a popup (its content is a list). */
    protected static void pickFromPopup(PopupWindow popup, int position) {
        assertTrue(popup.isShowing());
        click(row((RecyclerView) popup.getContentView(), position));
        assertFalse(popup.isShowing());
    }

    /** Picks a photo from the album through the choose dialog, the album answering with a file. */
    protected void pickPhoto(Dialog dialog, boolean askPermission) throws Exception {
        RecyclerView grid = dialog.findViewById(R.id.recycleView);
        click(row(grid, 0).findViewById(R.id.iv_upload));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof ChooseImageDialog);
        click(choose.findViewById(R.id.tv_album));
        if (askPermission) answerPermission(true);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.PICK", pick.getAction());
        File photo = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app started last and returns it. */
    protected <T extends Activity> T follow() throws ClassNotFoundException {
        Intent intent = nextStarted();
        return launch(intent);
    }
}
