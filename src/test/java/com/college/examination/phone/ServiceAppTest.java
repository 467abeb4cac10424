/*
 * Shared steps for the service-tab tests, built on AppTest's helpers. openServiceTab has to run
 * first. It sets the seeded user's vip flag in the server data, starts the app, and waits for its
 * start-up data to reach the cache. It then stores the main activity in home and the tab's
 * fragment in tab, which openPage, search and pickPhoto all read. answerPermission and follow act
 * on whatever activity the app started last, so they belong right after the tap that caused that
 * start.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.entity.MineDetailEntity;



import app.binding.FragmentCourseBinding;
import app.binding.TabPagerBinding;
import app.download.AppCacheUtils;
import app.student.ui.SearchFragment;

/** What the service tab's tests share: the way a student reaches the tab and its pages. */
public abstract class ServiceAppTest extends AppTest {
    /**
     * The signed-in student's main activity. It is set by openServiceTab and is null before that.
     */
    protected StudentMainActivity home;
    protected SearchFragment tab;

    /** Signs in as the seeded student (vip as given), starts the app and taps the 服务 tab. */
    protected SearchFragment openServiceTab(int vip) throws Exception {
        // The flag is written before startApp so that the app's first load of the user sees it.
        // ServiceTabTest uses 0 and 1 to check whether the later service pages open.
        server.find("users", 1).addProperty("vip", vip);
        home = startApp(1);
        // Waiting for all three cache entries keeps the taps below from racing the start-up
        // requests. The service phone is what the call and QR dialogs later show.
        await(() -> AppCacheUtils.getObject("userInfo", MineDetailEntity.class) != null
                && !AppCacheUtils.getConfig("service_phone").isEmpty() && !AppCacheUtils.getString("provinceList").isEmpty());
        // The tab layout's first child is the strip holding one view per tab, so child 2 is the
        // third main tab.
        ViewGroup tabs = (ViewGroup) ((TabPagerBinding) home.binding).tabLayout.getChildAt(0);
        click(tabs.getChildAt(2));
        // Index 2 has to match the tapped child. If the main tab order changes, this cast fails.
        tab = (SearchFragment) home.fragments.get(2);
        return tab;
    }

    /** Taps the service tab's page title at that position. */
    protected void openPage(int position) {
        // This is the same strip layout as the main tabs: child n of the strip is page title n.
        ViewGroup titles = (ViewGroup) ((FragmentCourseBinding) tab.binding).tabLayout.getChildAt(0);
        click(titles.getChildAt(position));
    }

    /** Types into the service tab's search box and presses Enter. */
    protected void search(String text) {
        search(home, ((FragmentCourseBinding) tab.binding).includeCourseTitle.etSearch, text);
    }

    /**
     * Measures and lays out a view by hand so its rows exist and can be tapped without a real
     * window. Width falls back to 1000 px when the view has none, and height is at least 4000 px
     * so a list lays out many rows. For example, a fresh 0 x 0 view ends up at 1000 x 4000.
     */
    protected static void layOut(View view) {
        int w = view.getWidth() > 0 ? view.getWidth() : 1000;
        int h = Math.max(view.getHeight(), 4000);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /**
     * Answers the permission request the app made (utilcode's request screen) as the user would:
     * allow or deny.
     */
    protected void answerPermission(boolean allow) throws ClassNotFoundException {
        // The request screen the app started is opened here, and its shadow holds the permission
        // request that was made.
        Activity asking = follow();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // There is one result per requested permission, and every result gets the same value.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        // Granting on the application as well lets later permission checks pass. That is why a
        // second call tap in ServiceTabTest dials at once.
        if (allow) shadowOf(app()).grantPermissions(request.requestedPermissions);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets the app's result callback finish before the test reads toasts or started intents.
        idle();
    }

    /** Taps the row of a popup (its content is a list). */
    protected static void pickFromPopup(PopupWindow popup, int position) {
        // The two asserts bracket the tap: the popup must be open before it, and the tap itself
        // must close it.
        assertTrue(popup.isShowing());
        click(row((RecyclerView) popup.getContentView(), position));
        assertFalse(popup.isShowing());
    }

    /** Picks a photo from the album through the choose dialog, the album answering with a file. */
    protected void pickPhoto(Dialog dialog, boolean askPermission) throws Exception {
        // The upload button sits in the first row of the dialog's list. The album's answer goes
        // back to home, so openServiceTab must already have run.
        chooseAlbum(row((RecyclerView) dialog.findViewById(R.id.recycleView), 0).findViewById(R.id.iv_upload));
        if (askPermission) answerPermission(true);
        returnPhoto(home, "photo");
    }

    /** Starts the activity the app started last and returns it. */
    protected <T extends Activity> T follow() throws ClassNotFoundException {
        // Builds the activity for the intent that nextStarted gives, typed as whatever the caller
        // expects.
        return open(nextStarted());
    }
}
