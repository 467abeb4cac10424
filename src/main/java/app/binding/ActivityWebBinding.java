/*
 * Holds the web screen's title bar, the progress bar and the WebView inside a vertical
 * LinearLayout. getRoot returns that layout.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_web: title bar, progress bar and the page.
 */
public final class ActivityWebBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final IncludeCourseTitleBinding includeTitle;
    /**
     * A separate view from webView, so page-loading progress must be pushed into it by the caller.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    public ActivityWebBinding(android.widget.LinearLayout root, IncludeCourseTitleBinding includeTitle, android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
        this.root = root;
        this.includeTitle = includeTitle;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
