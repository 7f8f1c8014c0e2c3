package com.evlaza.cocos.widget.customview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.common.widget.BaseWebView;

import timber.log.Timber;

class WebUrlClient extends BaseWebView.BaseWebViewClient {
  final SystemWebView webView;

  WebUrlClient(SystemWebView view) {
    view.super();
    webView = view;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    if (request != null && request.getUrl() != null) {
      String url = request.getUrl().toString();
      Timber.d("shouldOverrideUrlLoading ---- %s", url);
      // Non-web schemes are either routed inside the app or handed to the system.
      if (!url.startsWith("http") && !url.startsWith("https")) {
        if (url.startsWith("presidentgo://")) {
          DeepLinkRouter.routeDeepLink(url);
        } else {
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the view's context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
          } catch (Exception e) {
            Timber.e(e, "Handle WebView scheme error");
          }
        }

        // Returned in every branch, so the WebView never loads the non-web URL itself.
        return true;
      }
    }

    return super.shouldOverrideUrlLoading(view, request);
  }
}
