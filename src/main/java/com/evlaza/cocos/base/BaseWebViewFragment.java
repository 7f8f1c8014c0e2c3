/*
 * Exposes methods that a WebView page calls from JavaScript. Each method parses a JSON string with
 * the subclass's Gson and turns it into an app action: deep-link routing, toasts or dialogs,
 * composing an SMS, closing the activity, API error handling, or posting to the event bus. These
 * calls arrive on the WebView's background bridge thread, so UI work is moved with runOnUiThread
 * or post. Empty payloads are ignored before parsing.
 */
package com.evlaza.cocos.base;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.web_view.types.SmsMessageInfo;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.UriUtils;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.system.SystemUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.events.WithdrawalSuccessEvent;
import com.evlaza.model.base.types.HintInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.WebEvent;

import timber.log.Timber;

public abstract class BaseWebViewFragment<V extends BaseViewModel, D extends ViewDataBinding> extends BaseViewModelFragment<V, D>  {

    @JavascriptInterface
    @Deprecated
    public void withdrawalSuccess() {
        // Posts a WithdrawalSuccessEvent to whatever getBus returns, from the bridge thread.
        getBus().post(new WithdrawalSuccessEvent());
    }


    /**
     * Supplies the Gson used to parse every JSON payload below.
     */
    public abstract Gson getGson();

    private void showAlertDialog(HintInfo hintInfo) {
        // Opens the reward dialog route with source "web_alert_dialog"; the icon URL is normalized
        // before it is parsed into a Uri.
        RewardDialogFragment dialog = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "web_alert_dialog")
                .withCharSequence("content", hintInfo.content())
                .withString("description", hintInfo.description())
                .withParcelable("icon", Uri.parse(UriUtils.normalizeUrl(hintInfo.icon_url())))
                .navigation();
        showDialog(dialog);
    }


    @JavascriptInterface
    public void openAppPage(final String journeyData) {
        Timber.d("openAppPage --- %s", journeyData);
        if (TextUtils.isEmpty(journeyData)) return;
        SchemeInfo schemeInfo = getGson().fromJson(journeyData, new TypeToken<SchemeInfo>() {}.getType());
        // Only the page field of the parsed scheme is used for routing.
        DeepLinkRouter.routeDeepLink(schemeInfo.page());
    }



    @JavascriptInterface
    @Deprecated
    public void sendSmsMessage(String messageInfoJson) {
        if (TextUtils.isEmpty(messageInfoJson)) return;
        final SmsMessageInfo messageInfo = getGson().fromJson(messageInfoJson, new TypeToken<SmsMessageInfo>() {}.getType());
        // Converts the phone list to an array and composes the message on the UI thread.
        mActivity.runOnUiThread(() -> SystemUtils.sendSms(mActivity, messageInfo.message(), messageInfo.phones().toArray(new String[0])));
    }

    @JavascriptInterface
    public void alertHint(final String hintInfoString) {
        if (TextUtils.isEmpty(hintInfoString)) return;
        // type picks the output: null or 0 gives a plain toast, 1 success, 2 warning, 3 error, and
        // 4 a dialog. Any other value shows nothing; for example, type 2 shows a warning toast.
        final HintInfo hintInfo = getGson().fromJson(hintInfoString, new TypeToken<HintInfo>() {}.getType());
        post(() -> {
            if (hintInfo.type() == null || hintInfo.type() == 0) {
                ToastUtils.showToast(hintInfo.content());
            } else if (hintInfo.type() == 1) {
                ToastUtils.showSuccess(hintInfo.content());
            } else if (hintInfo.type() == 2) {
                ToastUtils.showWarning(hintInfo.content());
            } else if (hintInfo.type() == 3) {
                ToastUtils.showError(hintInfo.content());
            } else if (hintInfo.type() == 4) {
                // Type 4 uses the plain title and content dialog unless both a description and an
                // icon URL are present, in which case it uses the reward dialog.
                if (TextUtils.isEmpty(hintInfo.description()) || TextUtils.isEmpty(hintInfo.icon_url())) {
                    new LifecycleDialog.Builder(mActivity)
                            .title(hintInfo.title())
                            .content(hintInfo.content())
                            .positiveText(R.string.text_ok)
                            .show();
                } else {
                    showAlertDialog(hintInfo);
                }
            }
        });
    }

    @JavascriptInterface
    public void closeWeb() {
        // finish is moved to the UI thread because bridge calls arrive on a background thread.
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    @JavascriptInterface
    public void handleApiError(String json) {
        if (TextUtils.isEmpty(json)) return;
        // A parse failure or a handler failure is swallowed, so a bad payload has no effect.
        try {
            final ApiError apiError = getGson().fromJson(json, new TypeToken<ApiError>() {}.getType());
            RxUtils.errorConsumer.accept(apiError);
        } catch (Exception e) {
            // ignored
        }
    }

    @JavascriptInterface
    public void handleWebEvent(String webEventJson) {
        if (TextUtils.isEmpty(webEventJson)) return;
        Timber.d("handleWebEvent -- %s", webEventJson);
        try {
            // The parsed WebEvent goes to getBus(), and any failure is ignored.
            final WebEvent webEvent = getGson().fromJson(webEventJson, new TypeToken<WebEvent>() {}.getType());
            getBus().post(webEvent);
        } catch (Exception e) {
            // ignored
        }
    }

}
