/*
 * Shows a web page in a WebView, with a title bar and a load progress bar. getViewBinding builds
 * the view binding by hand. initData then uses the injected type and title to build the page URL,
 * configure the WebView, attach both clients and start loading, and onDestroy tears the WebView
 * down. The inner request client serves requests marked with "[tag]" from the app's assets, and
 * the chrome client drives the progress bar. createPresenter returns null, so this screen has no
 * presenter.
 */
package com.college.examination.phone.student.activity;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.ActivityWebBinding;
import app.binding.IncludeCourseTitleBinding;

import app.util.ViewFinder;

import java.io.IOException;
import java.io.InputStream;

@Route(path = "/activity/web")
public class WebActivity extends BaseActivity<BasePresenter, ActivityWebBinding> {

    /**
     * Built in initData from the fixed page address with type appended as a query value; for type
     * 3 the URL ends in "?type=3".
     */
    public String url;
    @Autowired
    public int type;
    //标题
    @Autowired
    public String title;


    @Override
    public ActivityWebBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        // Starts as the title id and is overwritten as each lookup gets further, so it names the
        // first required child that was not found. The three lookups must stay in this order for
        // that to hold.
        int missingId = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(root, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
            ProgressBar progressBar = ViewFinder.findChildViewById(root, R.id.progressBar);
            if (progressBar != null) {
                WebView webView = ViewFinder.findChildViewById(root, R.id.webView);
                if (webView != null) {
                    // The binding is also stored in the inherited binding field, which initData,
                    // onDestroy and both inner clients read.
                    return binding = new ActivityWebBinding((LinearLayout) root, titleBinding, progressBar, webView);
                }
                missingId = R.id.webView;
            } else {
                missingId = R.id.progressBar;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        // If no "type" extra was given, the field keeps its default of 0 and the URL ends in
        // "?type=0".
        url      = "http://www.campus-portal.example/h5/html/index.html?type=" + type;
        binding.includeTitle.tvTitle.setText(title);
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSaveFormData(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        webSetting.setSupportMultipleWindows(true);

        // Both clients are attached before loadUrl, so the first page's requests are intercepted
        // and its progress is reported.
        binding.webView.setWebViewClient(new ResourceWebViewClient());
        binding.webView.setWebChromeClient(new ProgressChromeClient());
        binding.webView.loadUrl(url);
        binding.includeTitle.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void showErrorMsg(String code, String msg) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and JavaScript turned off before destroy, and all of this happens
        // before super.onDestroy. This way page activity ends before the view is released.
        if (binding.webView != null) {
            binding.webView.stopLoading();
            //关闭Javascript脚本执行
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearView();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and nothing here shows it again, so a later load reports
            // progress into a hidden bar.
            if(newProgress == 100){
                binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            }else{
                binding.progressBar.setProgress(newProgress);//设置进度值
            }
        }
    }

    public class ResourceWebViewClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Returning null lets the WebView fetch the request over the network itself.
            if (request == null){
                return null;
            }
            String url = request.getUrl().toString();
            //  带 [tag] 的请求改为从 assets 加载本地资源
            WebResourceResponse response = null;
            if (url.contains("[tag]")) {
                try {
                    String localPath = url.replaceFirst("^http.*[tag]\\]","");
                    // The open stream is handed to the WebResourceResponse, and the WebView reads
                    // the asset from it.
                    InputStream is = getAssets().open(localPath);
                    Log.d("testInfo", "shouldInterceptRequest: localPath "+ localPath);
                    // Any path not ending in "css" is served as JavaScript; for example,
                    // "js/app.js" gets text/javascript.
                    String mimeType = localPath.endsWith("css") ? "text/css" : "text/javascript";
                    response = new WebResourceResponse(mimeType, "UTF-8", is);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
