/*
 * Base class for Robolectric screen tests. Each test gets a fresh in-process Server whose URL the
 * app's RetrofitManager uses, plus helpers that sign in and seed its tables, start activities,
 * drive views and read toasts. Network replies and ARouter navigation reach the app as main-looper
 * posts, so every action is followed by idle(), await() or settle(), which run the looper until
 * the expected state appears. Every screen started is recorded and destroyed after the test,
 * newest first.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.contrarywind.view.WheelView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.college.examination.phone.base.net.RetrofitManager;

import app.dialog.ChooseImageDialog;
import app.download.AppCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.LoginRoutes;
import server.Server;

/**
 * What every screen test shares: the server stand-in started in-process and the app pointed at
 * it, and waits that let the main looper run what the network and ARouter post to it.
 */
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() reports the one it took.
        server = Server.start(0);
        // Set before the test body starts any screen, so every request the app builds goes to this
        // test's server.
        RetrofitManager.mBaseUrl = server.baseUrl();
    }

    /**
     * Signs in through the stand-in as the login screen would (students: phone and SMS code;
     * teachers: teacher01 / 123456) and caches what the login screen caches.
     */
    protected void signIn(int identity) throws Exception {
        // Identity 1 takes the student path, which first asks the server for an SMS code; any
        // other value signs in as the teacher.
        com.google.gson.JsonObject login = identity == 1
                ? post("user_login/code_login", "{\"phone\":\"13800000001\",\"code\":\"" + smsCode("13800000001") + "\"}")
                : post("teacher/login", "{\"account\":\"teacher01\",\"password\":\"123456\"}");
        com.google.gson.JsonObject data = login.getAsJsonObject("data");
        // The cache is initialised before it is written. The token cached here is also the one
        // post() sends from then on.
        AppCacheUtils.init();
        AppCacheUtils.put("identity", identity);
        AppCacheUtils.put("token", data.get("token").getAsString());
        AppCacheUtils.put("user_id", data.get("userId").getAsLong());
    }

    /**
     * The seeded student owns the course, as a paid order would make it (neither way to pay can
     * pay here, so only a test's own call sets it); the chapters named are watched through.
     */
    protected void own(long courseId, long... watched) {
        // Written straight into the server's userCourses table, bypassing the app; userId 1 is the
        // seeded student.
        com.google.gson.JsonObject bought = new com.google.gson.JsonObject();
        bought.addProperty("userCourseId", server.newId());
        bought.addProperty("userId", 1);
        bought.addProperty("courseId", courseId);
        com.google.gson.JsonArray chapters = new com.google.gson.JsonArray();
        for (long id : watched) {
            com.google.gson.JsonObject chapter = new com.google.gson.JsonObject();
            chapter.addProperty("catalogueId", id);
            // Status 2 marks a chapter as watched through; CourseDetailTest expects status 1 for a
            // chapter that is only started.
            chapter.addProperty("status", 2);
            chapters.add(chapter);
        }
        bought.add("chapters", chapters);
        server.table("userCourses").add(bought);
    }

    private String smsCode(String phone) throws Exception {
        // The server records each code it issues in LoginRoutes.SMS_CODES, keyed by phone, so the
        // code is read back from that map.
        post("user_login/scode", "{\"phone\":\"" + phone + "\"}");
        return LoginRoutes.SMS_CODES.get(phone);
    }

    /** A request to the stand-in, as JSON in and out. */
    protected com.google.gson.JsonObject post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header is sent only once a token is cached, so the login calls themselves go
        // without one.
        String token = AppCacheUtils.getString("token");
        if (!token.isEmpty()) c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // For a 4xx or 5xx status getInputStream throws, so a refused request fails the test
        // instead of returning JSON.
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The screens a test started: closed after it, as leaving them would, so that none still
     * answers the app's events (the EventBus outlives a test) in the next test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closes newest first, as a back stack unwinds, so a screen is destroyed before the one
        // beneath it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            close(screens.get(i).get());
        }
    }

    /** Closes a screen the test started, as leaving it would. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : screens) {
            // The isDestroyed check makes close() idempotent, so a screen already closed during
            // the test is skipped here. The calls run pause, then stop, then destroy, the order in
            // which leaving a screen runs them.
            if (controller.get() == activity && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
        // Runs what the teardown posted before the test's next step.
        idle();
    }

    /** Starts an activity as the system would (a null intent: its plain start). */
    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup(), so the screen is on the list even if its start throws.
        screens.add(controller);
        // setup() drives create, start and resume and makes the window visible; idle() then runs
        // what those callbacks posted.
        controller.setup();
        idle();
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (fails after 10 s). */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time because the network runs on real threads. The loop
        // sleeps 10 ms between checks to let replies arrive and idles the looper to run their
        // callbacks.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked after idling, so one that holds after the first idle
            // returns at once.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As await, letting animations (the refresh layout's) and delayed posts run on. */
    public static void settle(BooleanSupplier condition) {
        await(() -> {
            // Each check also moves the looper clock 100 ms forward, so a 1 s animation has
            // completed after about ten checks even though little real time passes.
            pass(100);
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app starts (through ARouter's pool and the main looper). */
    protected Intent nextStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next one.
        // The one-element array carries that intent out of the lambda.
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The target class is taken from the intent's component, so the intent must name one
        // explicitly.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Signs in and opens the launcher, as a user starting the app would; returns the home. */
    protected <T extends Activity> T startApp(int identity) throws Exception {
        signIn(identity);
        // The splash screen starts the next screen itself; that intent is taken from the started
        // list and opened as the home.
        open(SplashActivity.class);
        return open(nextStarted());
    }

    /** The row view of a list at that position, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        // An exact 1024 by 4000 px measure makes the RecyclerView bind as many rows as fit. A
        // position beyond those has no holder, and the call below then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1024, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the app's latest toast (utilcode's ToastUtils shows it in a view of its own), or null. */
    public static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts shown with text have it recorded by the shadow; a toast built from its own view
        // has none, so the first visible TextView inside that view is read instead.
        if (text != null) return text;
        List<TextView> texts = views(latest.getView(), TextView.class);
        return texts.isEmpty() ? null : text(texts.get(0));
    }

    /** The views of that type under a view, in order, but for hidden ones and what they hold. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return out;
        // The walk is depth-first, with a parent listed before its children.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The texts shown under a view, in order, each followed by '|'. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Two visible labels "a" and "b" give "a|b|"; an empty label still adds its '|'.
        for (TextView text : views(view, TextView.class)) out.append(text.getText()).append('|');
        return out.toString();
    }

    /** The text of a text view. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the text view with that id inside a view. */
    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only tasks due at the looper's current time; delayed posts wait for pass().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run what is due within the next ms (animations, delayed posts). */
    public static void pass(long ms) {
        // Moves the looper's clock forward, without any real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the action while the stand-in refuses the sign-in, until the refusal is shown. */
    protected void refused(Runnable action) {
        // A copy of the signed-in tokens, restored at the end so that later requests are accepted
        // again.
        Map<String, JsonObject> signedIn = new HashMap<>(server.tokens);
        // With its token map empty, the server refuses every token the app sends.
        server.tokens.clear();
        // Clearing toasts first keeps an earlier identical toast from satisfying the wait.
        ShadowToast.reset();
        action.run();
        settle(() -> "登录已过期，请重新登录".equals(toast()));
        server.tokens.putAll(signedIn);
    }

    /** Pulls the list while the stand-in refuses the sign-in, until the pull has ended. */
    protected void refused(SmartRefreshLayout pull, Runnable action) {
        refused(action);
        // The refusal toast can appear before the refresh layout ends its animation, so the idle
        // state is awaited separately.
        settle(() -> pull.getState() == RefreshState.None);
    }

    /** Types into a search box, focused as a tap focuses it, and presses Enter. */
    protected static void search(Activity screen, TextView box, String text) {
        box.requestFocus();
        // Robolectric answers getCurrentFocus from its own record, not the window's focus.
        shadowOf(screen).setCurrentFocus(box);
        box.setText(text);
        // A full key-down and key-up pair, as a keyboard sends it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** Turns a picker's wheel to the index and lets go, as a finger would. */
    protected static void turn(View wheel, int index) {
        ((WheelView) wheel).setCurrentItem(index);
        long t = SystemClock.uptimeMillis();
        // Down and up at one point and at one instant, so no drag or fling moves the wheel off the
        // index set above.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Taps the view that offers a photo, then the choose dialog's album. */
    protected static void chooseAlbum(View opener) {
        click(opener);
        Dialog choose = ShadowDialog.getLatestDialog();
        // Fails if the tap opened some other dialog or none at all.
        assertTrue(choose instanceof ChooseImageDialog);
        click(choose.findViewById(R.id.tv_album));
    }

    /**
     * Answers the album request that the screen (or one of its fragments or dialogs) started last
     * with a small picture of that name, as the album hands one back.
     */
    protected void returnPhoto(Activity screen, String name) throws Exception {
        // Takes, and removes, the latest request this screen started for a result; it must be a
        // pick.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The same start is also on the application's list. It is consumed here so that a later
        // nextStarted() does not return it.
        shadowOf(app()).getNextStartedActivity();
        File photo = new File(app().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG written to the cache dir gives the screen a real file to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivered as RESULT_OK, with the file's Uri as its data.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }
}
