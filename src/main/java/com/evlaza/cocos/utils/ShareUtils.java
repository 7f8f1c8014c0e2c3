/*
 * Produces share links and hands text to the system share sheet. shareLink shortens a ShareInfo's
 * URL through CommonApi and caches the short link in LocalePrefs, keyed by the lowercase hex
 * SHA-256 of the long URL, so a repeat request for the same URL is answered synchronously.
 * shareInvite and the per-app methods build the invite URL, shorten it, wrap it in the invite
 * message and send it to a target package through startShare. loadImageFile caches downloads in
 * the external files directory under the same kind of key. The build* methods assemble share URLs
 * with the stored invite code and the country code.
 */
package com.evlaza.cocos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.system.SystemUtils;
import com.evlaza.common.utils.ApkUtils;
import com.evlaza.common.utils.StorageUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.LocalePrefs;
import com.evlaza.model.base.types.ShareInfo;
import com.evlaza.model.common.CommonApi;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import timber.log.Timber;

@Singleton
public class ShareUtils {
    private final CommonApi commonApi;
    private final Context context;

    @Inject
    public ShareUtils(CommonApi commonApi, Context context) {
        this.commonApi = commonApi;
        this.context = context;
    }

    /**
     * 分享外部链接
     *
     * @param lifecycleOwner 生命周期
     * @param shareInfo      短链分享链接
     * @param callback       请求完成后调用
     */
    public void shareLink(@Nullable LifecycleOwner lifecycleOwner, ShareInfo shareInfo, Consumer<String> callback) {
        // The key depends only on url. If the title, description or icon changes while the url
        // stays the same, the earlier short link is still returned.
        String originKey = new String(Hex.encodeHex(DigestUtils.sha256(shareInfo
                .url()))).toLowerCase();
        String savedUrl = LocalePrefs.getString(originKey, "");

        // On the cached path, an exception thrown by the callback is printed and not propagated.
        if (!TextUtils.isEmpty(savedUrl)) {
            try {
                callback.accept(savedUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // On the network path, the short link is stored first and the callback then runs on the
        // main thread. Errors go to RxUtils.errorConsumer, and the callback is not called for
        // them.
        Disposable disposable = commonApi.shareLinks(
                shareInfo.title(),
                shareInfo.description(),
                shareInfo.icon_url(),
                shareInfo.url(),
                shareInfo.android_fallback_url(),
                shareInfo.ios_fallback_url()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            LocalePrefs.putString(originKey, info.shortLink());
            callback.accept(info.shortLink());
        }, RxUtils.errorConsumer);

        // Without a lifecycle owner nothing disposes the request, so it runs until it succeeds or
        // fails.
        if (lifecycleOwner != null) {
            // disposable on lifecycle destroy
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    if (!disposable.isDisposed())
                        disposable.dispose();
                }
            });
        }
    }

    /**
     * 分享邀请链接
     */
    public void shareInvite(@Nullable LifecycleOwner lifecycleOwner, Consumer<String> callback) {
        // Builds two variants of the invite URL: the plain one, and one that also carries
        // avatar_url, username and from=invite. Both are passed to ShareInfo.create.
        shareLink(lifecycleOwner, ShareInfo.create(buildInviteUrl("/us/invite"),
                buildInviteUrlFrom("/us/invite", "invite")), callback);
    }

    public void shareToWhatsApp(LifecycleOwner lifecycleOwner) {
        // When the target package is not installed, only a toast is shown and no short-link
        // request is made.
        if (SystemUtils.isPackageInstalled(context, "com.whatsapp")) {
            shareInvite(lifecycleOwner, url -> shareTextTo(buildInviteMessage(url), "com.whatsapp"));
        } else {
            ToastUtils.showToast(R.string.chat_invite_error);
        }
    }

    /**
     * Nothing is looked up or downloaded until subscription. The file name is the lowercase hex
     * SHA-256 of the url plus .png, so an existing file is reused without being checked, and a
     * null result from downloadFile becomes onError.
     */
    public Observable<File> loadImageFile(String url) {
        return Observable.create((ObservableOnSubscribe<File>) emitter -> {
            String abstractKey = new String(Hex.encodeHex(DigestUtils.sha256(url))).toLowerCase();
            File localFile = new File(StorageUtils.getExternalFilesPath(App.getInstance(), "")
                    + File.separator + abstractKey + ".png");

            if (localFile.exists()) {
                emitter.onNext(localFile);
            } else {
                File tempFile = ApkUtils.downloadFile(App.getInstance().getHttpClient(), url, localFile.getAbsolutePath());
                if (tempFile == null) {
                    emitter.onError(new NullPointerException());
                } else {
                    emitter.onNext(tempFile);
                }
            }
        });
    }

    public void shareText(String content) {
        startShare(content, null);
    }

    /**
     * A null or empty pkg leaves every app in the chooser; a non-empty pkg restricts the target to
     * that package. NEW_TASK is set on both intents so the start also works from a non-activity
     * context, and a failure to start is only logged.
     */
    private void startShare(String content, String pkg) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(pkg)) {
            intent.setPackage(pkg);
        }
        try {
            Intent createChooser = Intent.createChooser(intent, "Share Link");
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(createChooser);
        } catch (Exception e) {
            Timber.e(e, "share text error");
        }
    }

    public void shareTextTo(String content, String pkg) {
        startShare(content, pkg);
    }

    public void shareToFacebook(LifecycleOwner lifecycleOwner) {
        if (SystemUtils.isPackageInstalled(context, "com.facebook.katana")) {
            shareInvite(lifecycleOwner, url -> shareTextTo(buildInviteMessage(url), "com.facebook.katana"));
        } else {
            ToastUtils.showToast(R.string.chat_invite_error);
        }
    }

    private String getCountryCode() {
        // Lower-cased from the same App value, so app_region and device_country always carry the
        // same text in these URLs.
        return App.getInstance().getCountryCode().toLowerCase();
    }


    public String buildInviteMessage(String url) {
        return "Play games and earn PayPal cash!\n\n🔥Install PlayBox + upto $10🔥\n💰Per invite + $1.95 💰\n\nThe sooner you join, the more you earn！💰\n👇👇👇👇👇\n\n" + url;
    }

    /**
     * The parameters appear in addParam order because Url.Builder keeps a LinkedHashMap. A null
     * redirectUrl is added as the text null, since addParam uses String.valueOf.
     */
    public String buildRedirectUrl(String path, @Nullable String redirectUrl) {
        return new Url.Builder("https://share-sg.example" + path)
                .addParam("invite_code", AppPrefs.getString("pref_invite_code", ""))
                .addParam("redirect_url", redirectUrl)
                .addParam("app_region", getCountryCode())
                .addParam("device_country", App.getInstance().getCountryCode().toLowerCase())
                .build().build();
    }

    /**
     * The from value and the profile fields are percent-encoded by addParam, so spaces or & in a
     * username cannot split the query.
     */
    public String buildInviteUrlFrom(String path, String from) {
        return new Url.Builder("https://share-sg.example" + path)
                .addParam("invite_code", AppPrefs.getString("pref_invite_code", ""))
                .addParam("avatar_url", App.getInstance().getSelf().getAvatar_url())
                .addParam("username", App.getInstance().getSelf().getUsername())
                .addParam("from", from)
                .addParam("app_region", getCountryCode())
                .addParam("device_country", App.getInstance().getCountryCode().toLowerCase())
                .build().build();
    }

    /**
     * Carries the same invite_code, app_region and device_country as the other builders, without
     * redirect or profile parameters.
     */
    public String buildInviteUrl(String path) {
        return new Url.Builder("https://share-sg.example" + path)
                .addParam("invite_code", AppPrefs.getString("pref_invite_code", ""))
                .addParam("app_region", getCountryCode())
                .addParam("device_country", App.getInstance().getCountryCode().toLowerCase())
                .build().build();
    }
}
