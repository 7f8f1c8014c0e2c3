/*
 * Swaps in its own chrome and page clients and hands file-chooser requests to the host.
 * WebFileChooserClient saves the pending WebView callback in filePathCallback and passes the
 * request to fileChooserCallback. The host answers later through onFileChooseResult, and destroy
 * drops both references.
 */
package com.evlaza.cocos.widget.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.evlaza.cocos.app.App;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.widget.BaseWebView;

public class SystemWebView extends BaseWebView {
  /**
   * Package-private so the clients in this package can read and set them. A new request replaces
   * any pending filePathCallback.
   */
  @Nullable ValueConsumer<WebChromeClient.FileChooserParams> fileChooserCallback;
  @Nullable ValueCallback<Uri[]> filePathCallback;

  public SystemWebView(Context context) {
    super(context);
  }

  public SystemWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected WebChromeClient createChromeClient() {
    return new WebFileChooserClient(this);
  }

  @Override protected WebViewClient createWebViewClient() {
    return new WebUrlClient(this);
  }

  /**
   * Appends the app's channel and a fixed environment tag to the user agent.
   */
  @Override protected String getUserAgentSuffix() {
    return ""
        + " channel/" + App.getInstance().getChannel()
        + " environment/production";
  }

  @Override public void destroy() {
    super.destroy();
    fileChooserCallback = null;
    filePathCallback = null;
  }

  public void setFileChooserCallback(@Nullable ValueConsumer<WebChromeClient.FileChooserParams> callback) {
    this.fileChooserCallback = callback;
  }

  /**
   * Results, including null, are passed to the pending WebView callback as given, once: the
   * request is then answered. With no pending request this does nothing.
   */
  public void onFileChooseResult(@Nullable Uri[] results) {
    if (filePathCallback != null) {
      filePathCallback.onReceiveValue(results);
      filePathCallback = null;
    }
  }
}
