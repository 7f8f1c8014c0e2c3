/*
 * Sends file-chooser requests to the owning SystemWebView's consumer when one is set, and
 * otherwise leaves them to the base client.
 */
package com.evlaza.cocos.widget.customview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evlaza.common.widget.BaseWebView;

class WebFileChooserClient extends BaseWebView.BaseWebChromeClient {
  final SystemWebView webView;

  WebFileChooserClient(SystemWebView view) {
    // BaseWebChromeClient is an inner class of BaseWebView, so it must be built against a view
    // instance.
    view.super();
    webView = view;
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    if (this.webView.fileChooserCallback != null) {
      // The callback is stored before the consumer runs, so an answer given during accept still
      // finds it.
      this.webView.filePathCallback = filePathCallback;
      this.webView.fileChooserCallback.accept(fileChooserParams);
      return true;
    }
    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
  }
}
