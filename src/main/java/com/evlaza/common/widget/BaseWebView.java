package com.evlaza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView with JavaScript and DOM storage on, the subclass's suffix appended to the user agent,
 * and the clients the subclass creates.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + getUserAgentSuffix());
        setWebChromeClient(createChromeClient());
        setWebViewClient(createWebViewClient());
    }

    protected WebChromeClient createChromeClient() {
        return new BaseWebChromeClient();
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient();
    }

    protected String getUserAgentSuffix() {
        return "";
    }

    @Override
    public void destroy() {
        setWebChromeClient(null);
        setWebViewClient(null);
        super.destroy();
    }

    public class BaseWebViewClient extends WebViewClient {
    }

    public class BaseWebChromeClient extends WebChromeClient {
    }
}
