/*
 * Loads the url from the route arguments and answers requests from the page. bindViews styles the
 * status bar, enables JavaScript, registers this fragment as the native bridge, sends file chooser
 * requests through the generated permission helper, and wraps the view's client to catch main-page
 * failures. Permission-guarded methods open the gallery or camera, or read the IMEI, and their
 * results return through onFileChooseResult or a page command. mCaptureFile carries a camera
 * request over to onActivityResult.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseWebViewFragment;
import com.evlaza.cocos.constants.GameConstants;
import com.evlaza.cocos.controller.web_view.types.ImeiInfo;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.cocos.databinding.FragmentWebViewBinding;
import com.evlaza.cocos.databinding.UiWebViewLoadErrorBinding;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.system.StatusBarUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Hosts a page in a SystemWebView with the native bridge of {@link BaseWebViewFragment}, the
 * page's file chooser (gallery or camera), the device IMEI and a load-error view with reload.
 */
@RuntimePermissions
@Route(path = "/web_view/fragment")
public class WebViewFragment extends BaseWebViewFragment<WebViewViewModel, FragmentWebViewBinding> {
    /**
     * Distinguish the gallery result from the camera result in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_IMAGE = 11;
    private static final int REQUEST_CAPTURE_IMAGE = 12;

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    AdRewardRepository adRewardRepository;

    /**
     * Filled from the arguments by the ARouter injector under the names given.
     */
    @Autowired
    String url;
    @Autowired(name = "screen_mode")
    String screenMode;
    @Autowired(name = "status_bar_color")
    String statusBarColor;
    @Autowired(name = "back_icon_color")
    String backIconColor;
    @Autowired(name = "light_mode")
    boolean lightMode;
    @Autowired(name = "refresh_enable")
    boolean refreshEnable;

    /**
     * Inflated on the first load error and reused afterwards, so the reload listener is attached
     * only once.
     */
    private UiWebViewLoadErrorBinding mErrorBinding;
    /**
     * Where the camera writes the photo the page asked for.
     */
    private File mCaptureFile;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    public Gson getGson() {
        return mGson;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void bindViews(View view) {
        // Color.parseColor throws on a malformed value, so status_bar_color must be a parseable
        // color string.
        if (!TextUtils.isEmpty(statusBarColor)) {
            StatusBarUtils.setStatusBarColor(mActivity, Color.parseColor(statusBarColor), null);
        }
        // The light status bar flag exists from API 23, and setting it replaces any other system
        // UI flags on the decor view.
        if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts call this fragment's @JavascriptInterface methods, such as
        // getDeviceIMEI, under the bridge name.
        mDataBinding.webView.addJavascriptInterface(this, GameConstants.NATIVE_BRIDGE_NAME);
        mDataBinding.webView.setFileChooserCallback(params -> {
            // A capture request also needs the camera permission, so it uses the helper that asks
            // for it. Each helper calls the matching @NeedsPermission method once the permission
            // is granted.
            if (params.isCaptureEnabled()) {
                WebViewFragmentPermissions.selectImageWithCamera(this, params);
            } else {
                WebViewFragmentPermissions.selectImage(this, params);
            }
        });
        // The view's own client keeps routing app links; a failed main page shows the error view.
        WebViewClient urlClient = mDataBinding.webView.getWebViewClient();
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return urlClient.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed subresources such as images are ignored; only a main-frame failure shows
                // the error view.
                if (request.isForMainFrame()) {
                    showLoadError();
                }
            }
        });
        // Loaded after the wrapper client is set, so errors from the first load reach it.
        mDataBinding.webView.loadUrl(url);
    }

    @Override
    protected void unbindViews() {
        // The bridge is removed before destroy, so no script can call into the fragment once its
        // views are gone.
        mDataBinding.webView.removeJavascriptInterface(GameConstants.NATIVE_BRIDGE_NAME);
        mDataBinding.webView.destroy();
    }

    private void showLoadError() {
        if (mErrorBinding == null) {
            mErrorBinding = UiWebViewLoadErrorBinding.inflate(LayoutInflater.from(mActivity), mDataBinding.errorContainer, true);
            listenOnClick(mErrorBinding.reload, v -> {
                // Hidden before reloading; another main-frame failure shows it again through
                // onReceivedError.
                mDataBinding.errorContainer.setVisibility(View.GONE);
                mDataBinding.webView.reload();
            });
        }
        mDataBinding.errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs the resume command in the page when the fragment is shown again; onSupportInvisible
        // runs the pause command.
        mDataBinding.webView.loadUrl(GameConstants.JsCommands.WEB_RESUME);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mDataBinding.webView.loadUrl(GameConstants.JsCommands.WEB_PAUSE);
    }

    /**
     * The page asks for the device IMEI; it comes back through EvlaZaWeb.setDeviceIMEI.
     */
    @JavascriptInterface
    public void getDeviceIMEI() {
        // Bridge calls arrive off the UI thread, so the permission request is posted to it.
        mActivity.runOnUiThread(() -> WebViewFragmentPermissions.requestReadPhoneState(this));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @NeedsPermission(android.Manifest.permission.READ_PHONE_STATE)
    void readPhoneState() {
        TelephonyManager manager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        try {
            // getImei exists from API 26; older systems use getDeviceId.
            imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
        } catch (SecurityException e) {
            // Newer systems keep the IMEI from apps; the page then gets null.
        }
        // A null imei is still serialized and sent, so the page hears back whenever the permission
        // was granted.
        String json = mGson.toJson(ImeiInfo.create(imei), ImeiInfo.class);
        mDataBinding.webView.loadUrl(String.format(GameConstants.JsCommands.SET_DEVICE_IMEI, json));
    }

    @NeedsPermission({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    void showImageSelector(WebChromeClient.FileChooserParams params) {
        // The intent comes from the page's own chooser parameters, such as its accepted types.
        startActivityForResult(params.createIntent(), REQUEST_CHOOSE_IMAGE);
    }

    @NeedsPermission({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA})
    void showImageSelectorWithCamera(WebChromeClient.FileChooserParams params) {
        // Each capture gets a new time-stamped file in the external cache, kept in the field until
        // onActivityResult reads it.
        mCaptureFile = new File(mActivity.getExternalCacheDir(), "web_capture_" + System.currentTimeMillis() + ".jpg");
        // The camera app gets a FileProvider content URI and write permission rather than a file
        // path.
        Uri output = FileProvider.getUriForFile(mActivity, GameConstants.FILE_PROVIDER_AUTHORITY, mCaptureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Each denial or permanent refusal shows a message and answers the page with null, so its
     * pending request ends.
     */
    @OnPermissionDenied({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDeniedForImageSelector() {
        cancelFileChoose(R.string.web_permission_denied);
    }

    @OnNeverAskAgain({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForImageSelector() {
        cancelFileChoose(R.string.web_permission_never_ask);
    }

    @OnPermissionDenied({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA})
    void showDeniedForImageSelectorWithCamera() {
        cancelFileChoose(R.string.web_permission_denied);
    }

    @OnNeverAskAgain({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA})
    void showNeverAskForImageSelectorWithCamera() {
        cancelFileChoose(R.string.web_permission_never_ask);
    }

    /**
     * The page waits for an answer to its file request, so a refusal answers with nothing.
     */
    private void cancelFileChoose(int message) {
        ToastUtils.show(message);
        mDataBinding.webView.onFileChooseResult(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_IMAGE) {
            // parseResult returns null when the chooser was cancelled or returned no OK result.
            mDataBinding.webView.onFileChooseResult(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
            // A cancel, a file field lost when the fragment was recreated, or a photo the camera
            // never wrote all answer with null.
            if (resultCode != android.app.Activity.RESULT_OK || mCaptureFile == null || !mCaptureFile.exists()) {
                mDataBinding.webView.onFileChooseResult(null);
                return;
            }
            // The photo is compressed before the page gets it.
            addDisposable(mViewModel.compressImage(Collections.singletonList(mCaptureFile.getPath()))
                    .subscribe(uris -> mDataBinding.webView.onFileChooseResult(uris.toArray(new Uri[0])),
                            e -> {
                                // A compression failure still answers the page before the error is
                                // reported.
                                mDataBinding.webView.onFileChooseResult(null);
                                RxUtils.errorConsumer.accept(e);
                            }));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated helper, which calls the matching
        // @NeedsPermission, @OnPermissionDenied or @OnNeverAskAgain method.
        WebViewFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
