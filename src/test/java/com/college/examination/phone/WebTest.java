/*
 * Tests the web screen and the student's info screen. The web test opens WebActivity with a type
 * and a title, then checks the title bar and the loaded URL. It drives the WebView's chrome client
 * for progress and its web client for request interception. A URL carrying the [tag] marker is
 * served from the bundled asset of the same name, and any other URL falls through to the network.
 * The info test taps each row of PersonInfoActivity and checks which activity each row starts.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.college.examination.phone.student.activity.PersonInfoActivity;
import com.college.examination.phone.student.activity.UpdateNickNameActivity;
import com.college.examination.phone.student.activity.UpdatePhoneActivity;
import com.college.examination.phone.student.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.binding.ActivityWebBinding;
import app.binding.PersonInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends StudentAppTest {
    /**
     * Minimal request for calling shouldInterceptRequest directly. Only the URL matters to these
     * checks; the other getters return fixed values and the headers are null.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void aWebPageShowsItsTitleTypeAndProgressAndTaggedFilesComeFromAssets() throws Exception {
        Intent intent = new Intent(app(), WebActivity.class).putExtra("type", 7).putExtra("title", "用户协议");
        WebActivity web = open(WebActivity.class, intent);
        ActivityWebBinding screen = (ActivityWebBinding) web.binding;
        assertEquals("用户协议", screen.includeTitle.tvTitle.getText().toString());
        // The page URL ends with index.html plus the type extra as a query, which is 7 here.
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().endsWith("index.html?type=7"));

        // What the page's engine reports while it loads, and the files it asks for.
        shadowOf(screen.webView).getWebChromeClient().onProgressChanged(screen.webView, 40);
        assertEquals(40, screen.progressBar.getProgress());
        shadowOf(screen.webView).getWebChromeClient().onProgressChanged(screen.webView, 100);
        // At 100 the bar is hidden rather than only filled, so this checks visibility instead of
        // progress.
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        WebResourceResponse local = shadowOf(screen.webView).getWebViewClient()
                .shouldInterceptRequest(screen.webView, request("http://www.campus-portal.example/h5/[tag]order.json"));
        // Both the MIME type and the body are checked. The body must equal the asset file named
        // after the tag, read as UTF-8 and compared in full.
        assertEquals("text/javascript", local.getMimeType());
        try (InputStream in = local.getData(); InputStream asset = web.getAssets().open("order.json")) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A null return means the client declines, leaving the WebView to fetch the URL itself.
        assertNull(shadowOf(screen.webView).getWebViewClient()
                .shouldInterceptRequest(screen.webView, request("http://www.campus-portal.example/h5/js/app.js")));
    }

    @Test
    public void theMyInfoRowsOpenTheirScreens() throws Exception {
        // The info screen is opened directly after signing in as account 1, not through the home.
        signIn(1);
        PersonInfoBinding rows = open(PersonInfoActivity.class).binding;
        click(rows.rlUpdatePhoto);
        // The photo row's target is matched by class name only and is not opened. The other two
        // rows are opened and checked by type.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("PersonalInfoActivity"));
        click(rows.rlUpdateNickname);
        assertTrue(open(nextStarted()) instanceof UpdateNickNameActivity);
        click(rows.rlUpdatePhone);
        assertTrue(open(nextStarted()) instanceof UpdatePhoneActivity);
    }
}
