/*
 * Bootstraps the app process and holds the signed-in user's session for the rest of the app.
 * onCreate plants logging, lets DaggerApplication inject the Lazy dependencies, sets WebView
 * options per process, initializes helper singletons, then restores the user from AppPrefs; the
 * image pipeline, Rx error handler and activity callbacks are set up only in the main process. The
 * UserSession methods share the in-memory self and userProperty: each change is written back to
 * AppPrefs as Gson JSON, pushed into AuthInterceptor where it affects requests, and announced on
 * EventBus or on userPropertySubject. Anything touching the injected fields must run after
 * super.onCreate.
 */
package com.evlaza.cocos.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.ishumei.smantifraud.SmAntiFraud;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.cocos.utils.DeviceUtils;
import com.evlaza.cocos.utils.LocaleUtils;
import com.evlaza.cocos.utils.UserDataManager;
import com.evlaza.cocos.utils.arouter.RouteRegistry;
import com.evlaza.common.support.DebugLogTree;
import com.evlaza.common.support.FrescoImageLoader;
import com.evlaza.common.support.MemoryCacheParamsSupplier;
import com.evlaza.common.support.NotificationLogUtils;
import com.evlaza.common.support.anr.AnrWatchdog;
import com.evlaza.common.utils.ApkUtils;
import com.evlaza.common.log.file.FileLogTree;
import com.evlaza.common.system.ActivityStackManager;
import com.evlaza.common.system.CountryUtils;
import com.evlaza.common.system.SystemUtils;
import com.evlaza.common.support.time.TimeFormatter;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.DevicePrefs;
import com.evlaza.common.utils.model.LocalePrefs;
import com.evlaza.common.utils.net.ApiErrorProcessor;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.widget.ActivityLifecycleAdapter;
import com.evlaza.common.widget.events.UpdateSelfInfoEvent;
import com.evlaza.common.widget.events.CredentialUpdateEvent;
import com.evlaza.common.widget.events.LoginSuccessEvent;
import com.evlaza.common.widget.events.LogoutEvent;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.wrapper.ValueHolder;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.evlaza.umeng.ShareManager;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import dagger.Lazy;
import dagger.android.support.DaggerApplication;

import timber.log.Timber;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

public abstract class CocosApplication extends DaggerApplication implements UserSession {

    /**
     * Process-wide guard so configureDownloader builds and installs the OkDownload singleton at
     * most once; later calls return without doing anything.
     */
    private static volatile boolean downloaderConfigured = false;
    @Inject ViewModelFactory viewModelFactory;
    /**
     * The Lazy fields are null until super.onCreate runs the members injector; each get() then
     * creates its object on the first call and returns the same one afterwards.
     */
    @Inject Lazy<EventBus> eventBus;
    @Inject Lazy<OkHttpClient> okHttpClientProvider;
    @Inject Lazy<AuthInterceptor> authInterceptor;
    @Inject Lazy<Gson> gsonProvider;
    @Inject Lazy<UserDataManager> userDataManager;

    private PhoneStateListener phoneStateListener;
    private Locale locale;
    /**
     * Once loadSession has run this holds either the restored user, the logged-in user or
     * Self.NOT_LOGIN, so the getters below dereference it without null checks.
     */
    private Self self;
    private UserProperty userProperty;
    private Location location;
    /**
     * Replays the latest property to each new subscriber, and toSerialized lets the update methods
     * call onNext from different threads. It starts empty because loadSession does not emit the
     * restored value, so subscribers see nothing until the first balance update or logout.
     */
    private Subject<UserProperty> userPropertySubject = BehaviorSubject.<UserProperty>create().toSerialized();
    protected String processName;

    @Override
    public void onCreate() {
        // Read first because the WebView setup and both process checks below depend on it.
        processName = SystemUtils.getCurrentProcessName(this);

        // Planted before super.onCreate so logging from injection and every later step already
        // reaches a Timber tree.
        initDebugTools();

        // DaggerApplication injects the fields here; initSdkComponents, initLocale and loadSession
        // call get() on them, so they must stay below this line.
        super.onCreate();

        // Must run before any WebView is created in this process, because Android rejects a data
        // directory suffix once WebView has been loaded.
        configureWebView(processName);

        initSdkComponents();
        initLocale();
        // Needs AppPrefs to have its context, which initSdkComponents sets just above.
        loadSession();

        initArouter();
        // The main process is the one named exactly after the package; secondary processes such as
        // ":channel" skip this block.
        if (TextUtils.equals(getPackageName(), processName)) {
            // main process only
            initImagePipeline();

            setupRxErrorHandler();

            configureRxPurge();

            registerActivityCallbacks();
        }

        initUmengAnalytics();

        // Here feedback is set up only in the ":channel" process; initThirdPartySdks is the other
        // path that calls it.
        if (TextUtils.equals(getPackageName() + ":channel", processName)) {
            initUmengFeedback();
        }
    }

    private void initArouter() {
        // ARouter - for routing
        if (SdkConfigModule.SHOW_DEV_TOOLS) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        RouteRegistry.registerIfNoDex(this);
        ARouter.init(this);
    }

    private void initBugly() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", SdkConfigModule.SHOW_DEV_TOOLS);
        Bugly.setAppChannel(getApplicationContext(), DeviceUtils.getChannel(this));
    }

    private void initLocale() {
        locale = LocaleUtils.getCurrentLocale();
        authInterceptor.get().setLanguage("zh", locale);
    }

    private void initImagePipeline() {
        // newBuilder shares the injected client's connection pool and dispatcher, so the extra
        // logging and Stetho interceptors apply only to image fetches, not to the app's other
        // calls.
        OkHttpClient.Builder builder = okHttpClientProvider.get().newBuilder();
        if (SdkConfigModule.SHOW_DEV_TOOLS) {
			builder
					.addInterceptor(new HttpLoggingInterceptor(s -> Timber.d("OkHttp: " + s)).setLevel(HttpLoggingInterceptor.Level.HEADERS))
					.addNetworkInterceptor(new StethoInterceptor());
		}

        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // Only the three listed trim types (near the heap limit, low memory while in background,
        // app backgrounded) drop Fresco's memory caches; any other type is only logged.
        memoryTrimmableRegistry.registerMemoryTrimmable(trimType -> {
            Timber.d("MemoryTrimmabl, type = " + trimType);
            if (trimType == MemoryTrimType.OnCloseToDalvikHeapLimit
                    || trimType == MemoryTrimType.OnSystemLowMemoryWhileAppInBackground
                    || trimType == MemoryTrimType.OnAppBackgrounded) {
                FrescoImageLoader.clearMemoryCaches();
            }
        });

        // The disk cache lives under the app cache directory and shrinks from 100 MB to 50 MB when
        // disk space is low and to 25 MB when it is very low.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(getCacheDir())
                .setBaseDirectoryName("image_cache")
                .setMaxCacheSize(100 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(50 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(25 * ByteConstants.MB)
                .build();

        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setNetworkFetcher(new OkHttpNetworkFetcher(builder.build()))
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this))
                .setResizeAndRotateEnabledForNetwork(true)
                .build());
    }

    /**
     * RxJava reads these properties when its scheduler pool classes first load, so they only take
     * effect if set before any Scheduler is used; with them, cancelled tasks are purged from
     * scheduled executors every 30 seconds.
     */
    private void configureRxPurge() {
        // RxJava2
        System.setProperty("rx2.purge-enabled", "true");
        System.setProperty("rx2.purge-period-seconds", "30");
    }

    /**
     * Reached only through initThirdPartySdks; the public key comes from string resources and the
     * channel from getChannel.
     */
    private void initAntiFraud() {
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization("YOUR_SM_ORGANIZATION");
        option.setAppId("YOUR_SM_APP_ID");

        option.setPublicKey(getString(R.string.smantifraud_public_key));
        option.setAinfoKey("YOUR_SM_AINFO_KEY");
        option.setChannel(getChannel());

        SmAntiFraud.create(this, option);
    }

    private void initUmengFeedback() {
        Timber.d("init umeng ------------ %s", processName);

        ShareManager.init(this, DeviceUtils.getChannel(this), SdkConfigModule.SHOW_DEV_TOOLS);
        FeedbackAPI.init(this, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");
    }

    /**
     * Calls eventBus.get(), so it has to follow super.onCreate; it also gives AppPrefs its
     * context, which loadSession reads from.
     */
    private void initSdkComponents() {
        ToastUtils.init(this);
        TimeFormatter.init(this);

        ApiErrorProcessor.init(this, eventBus.get());
        ApkUtils.init(this);
        DensityUtils.init(this);
        // The country here comes from the current locale, independently of getCountryCode, which
        // loadSession sends to the interceptor.
        CountryUtils.init(this, LocaleUtils.getCurrentLocale().getCountry());

        DevicePrefs.setContext(this);
        AppPrefs.setContext(this);
        LocalePrefs.setContext(this);
        ActivityStackManager.init(this);

        NotificationLogUtils.createNotificationChannels(this);

        AndroidThreeTen.init(this);
    }

    /**
     * Chooses the log destination by IS_RELEASE_CONFIG: when true, logs go to a file tree and
     * Stetho and the ANR watchdog start; otherwise only DebugLogTree is planted. Runs before
     * injection, so it may use only static configuration.
     */
    private void initDebugTools() {
		if (SdkConfigModule.IS_RELEASE_CONFIG) {
			Timber.plant(new FileLogTree(this, getPackageName()));

			Stetho.initialize(Stetho.newInitializerBuilder(this)
					.enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
					.enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
					.build());

			// Each hang the watchdog reports is logged through Timber with its stack.
			new AnrWatchdog()
					.withDefaults()
					.setListener(error -> Timber.e(error, "ANRWatchDog error"))
					.start();
		} else {
			Timber.plant(new DebugLogTree());
		}
    }

    /**
     * Runs in every process, unlike the feedback and lifecycle setup.
     */
    private void initUmengAnalytics() {
        ShareManager.initAnalytics(this, DeviceUtils.getChannel(this), SdkConfigModule.SHOW_DEV_TOOLS);
    }

    private void registerActivityCallbacks() {
        // Registered only in the main process; MobclickAgent.onResume and onPause are paired per
        // activity for Umeng session statistics, and PushAgent.onAppStart runs on every activity
        // creation.
        registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                PushAgent.getInstance(CocosApplication.this).onAppStart();
            }

            @Override public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);
                super.onActivityPaused(activity);

                Timber.d("onActivityPaused ------------ %s", activity.getClass().getName());
            }

            @Override public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity);
                super.onActivityResumed(activity);

                Timber.d("onActivityResumed ------------ %s", activity.getClass().getName());
            }

        });
    }

    /**
     * Each of the three call states is logged and posted on EventBus as a ValueHolder carrying the
     * raw state int; other values are ignored. Any exception, for example a refused permission, is
     * swallowed so the caller continues without call-state events.
     */
    private void listenPhoneState() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        switch (state) {
                            case TelephonyManager.CALL_STATE_IDLE:
                                Timber.d("call state idle");
                                eventBus.get().post(new ValueHolder(state));
                                break;
                            case TelephonyManager.CALL_STATE_OFFHOOK:
                                Timber.d(" call state offhook");
                                eventBus.get().post(new ValueHolder(state));
                                break;
                            case TelephonyManager.CALL_STATE_RINGING:
                                Timber.d("call state ringing");
                                eventBus.get().post(new ValueHolder(state));
                                break;
                        }
                    }
                };
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            // phone state is optional
        }
    }

    private void setupRxErrorHandler() {
        // Without a handler RxJava 2 forwards errors that arrive after disposal to the thread's
        // uncaught exception handler, which crashes the app; here they are only logged.
        RxJavaPlugins.setErrorHandler(error -> Timber.e(error, "After Dispose throw error"));
    }

    /**
     * Both policies only log violations and never kill the process, and they are applied only when
     * IS_RELEASE_CONFIG is true.
     */
    private void enableStrictMode() {
        if (SdkConfigModule.IS_RELEASE_CONFIG) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    /**
     * Copies the current uid into AuthInterceptor; self must already be assigned, which is why
     * loadSession and onLogin call this after setting it.
     */
    private void syncUserId() {
        if (!SdkConfigModule.IS_RELEASE_CONFIG) {
        }

        authInterceptor.get().setUid(self.getUid());
    }

    /**
     * The main process only toggles remote WebView debugging; on Android 9 and later every other
     * process gets its own data directory suffix, since the platform forbids two processes sharing
     * one WebView data directory. Failures are printed and startup continues.
     */
    private void configureWebView(String processName) {
        if (TextUtils.equals(getPackageName(), processName)) {
            try {
                WebView.setWebContentsDebuggingEnabled(SdkConfigModule.IS_RELEASE_CONFIG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Google wins over Facebook and phone is the fallback: a user with both ids gets "google", a
     * user with neither gets "phone".
     */
    private String getLoginType() {
        if (!TextUtils.isEmpty(self.getGoogle_id())) {
            return "google";
        }

        if (!TextUtils.isEmpty(self.getFacebook_id())) {
            return "facebook";
        }

        return "phone";
    }

    @Override @NonNull public Self getSelf() {
        return self;
    }


    @Override
    public void configureDownloader() {
        if (!downloaderConfigured) {
            downloaderConfigured = true;

            DownloadOkHttp3Connection.Factory factory = new DownloadOkHttp3Connection.Factory();
            // The 180-second timeouts apply only to this derived client; newBuilder keeps the
            // shared client's pool and interceptors.
            OkHttpClient.Builder builder = okHttpClientProvider.get().newBuilder()
                    .writeTimeout(180L, TimeUnit.SECONDS)
                    .readTimeout(180L, TimeUnit.SECONDS)
                    .connectTimeout(180L, TimeUnit.SECONDS)
                    .callTimeout(180L, TimeUnit.SECONDS);

            if (SdkConfigModule.SHOW_DEV_TOOLS) {
                builder
                        .addInterceptor(new HttpLoggingInterceptor(s -> Timber.d("OkHttp: " + s)).setLevel(HttpLoggingInterceptor.Level.HEADERS))
                        .addNetworkInterceptor(new StethoInterceptor());
            }

            factory.setBuilder(builder);
            OkDownload.Builder downloaderBuilder = new OkDownload.Builder(this)
                    .connectionFactory(factory);
            // Installs the instance globally for OkDownload; the flag above keeps this from being
            // attempted twice in one process.
            OkDownload.setSingletonInstance(downloaderBuilder.build());
        }
    }

    @Override
    public boolean isLoggedIn() {
        // A uid of -1 marks the absence of a session, so the answer depends entirely on the uid
        // carried by whatever self currently holds.
        return getUid() != -1;
    }

    @Override
    public boolean isGuestAccount() {
        // Guest means logged in with a device id but no Facebook, Google or weixin id; a
        // device-only account that also has a phone number still counts as a guest, since the
        // phone is not checked.
        return isLoggedIn()
                && !TextUtils.isEmpty(getSelf().getDevice_id())
                && TextUtils.isEmpty(getSelf().getFacebook_id())
                && TextUtils.isEmpty(getSelf().getGoogle_id())
                && TextUtils.isEmpty(getSelf().getWeixin_open_id());
    }

    @Override
    public UserProperty getUserProperty() {
        return userProperty;
    }

    @Override
    public boolean isRegistered() {
        // Same uid test as isLoggedIn plus a non-empty username, so a logged-in user without a
        // username is not registered.
        return getUid() != -1 && !TextUtils.isEmpty(getSelf().getUsername());
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public boolean hasUsername() {
        return !TextUtils.isEmpty(getSelf().getUsername());
    }

    @Override
    public OkHttpClient getHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public long getUid() {
        return self.getUid();
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public boolean isProfileComplete() {
        // All five conditions must hold and a gender of 0 counts as unset, so a user with every
        // string filled but gender 0 is incomplete.
        return !TextUtils.isEmpty(self.getUsername()) && !TextUtils.isEmpty(self.getCountry()) && !TextUtils.isEmpty(self.getAvatar_url()) && !TextUtils.isEmpty(self.getBirthday()) && self.getGender() != 0;
    }

    /**
     * Not called from onCreate; whoever calls it decides when these SDKs start.
     */
    public void initThirdPartySdks() {
        initAntiFraud();
        initBugly();
        initUmengFeedback();
    }

    /**
     * Protected so a subclass can change how the session is restored. Channel and country go to
     * the interceptor first, whether or not a user is found. A session is restored only when both
     * the user JSON and the MAC key are non-empty; after logout the user JSON is empty, so the
     * next launch starts as Self.NOT_LOGIN even though the MAC key stays stored.
     */
    protected void loadSession() {
        authInterceptor.get().setAppChannel(getChannel());
        authInterceptor.get().setDeviceCountry(getCountryCode());

        String json = AppPrefs.getString("key_user_self", "");
        String macKey = AppPrefs.getString("pref_rest_api_mac_key", "");
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(macKey)) {
            // Gson throws on malformed JSON, which would abort onCreate.
            self = gsonProvider.get().fromJson(json, Self.class);
            // Without a token no credentials are set, but the uid is still synced below.
            if (!TextUtils.isEmpty(self.getToken())) {
                authInterceptor.get().setCredentials(self.getToken(), macKey);
            }

            syncUserId();

            String userPropertyJson = AppPrefs.getString("pref_user_property", "");
            if (TextUtils.isEmpty(userPropertyJson)) {
                // fake() serves as the property value whenever none was stored.
                userProperty = UserProperty.fake();
            } else {
                userProperty = gsonProvider.get().fromJson(userPropertyJson, UserProperty.class);
            }
        } else {
            self = Self.NOT_LOGIN;
            userProperty = UserProperty.fake();
        }
    }

    @Override
    public boolean isCurrentUser(long userId) {
        return getUid() == userId;
    }

    /**
     * Persists the user and MAC key before posting LoginSuccessEvent, so a restart restores this session
     * and subscribers find the credentials already in place. userProperty is left as it was.
     */
    @Override
    public void onLogin(Self self) {
        this.self = self;

        AppPrefs.putString("key_user_self", gsonProvider.get().toJson(this.self, Self.class));
        // Kept under its own key because loadSession requires both keys before it restores
        // anything.
        AppPrefs.putString("pref_rest_api_mac_key", this.self.getMac_key());

        authInterceptor.get().setCredentials(this.self.getToken(), this.self.getMac_key());

        syncUserId();
        eventBus.get().post(new LoginSuccessEvent());
    }

    @Override
    public boolean requireLogin(Activity activity) {
        // Opens the game activity with login_interceptor set; REORDER_TO_FRONT brings an existing
        // instance forward instead of stacking a new one, and greenChannel bypasses ARouter's
        // interceptors. Returning false tells the caller to stop its action.
        if (!isLoggedIn()) {
            ARouter.getInstance().build("/cocos_game/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
					.withBoolean("login_interceptor", true)
					.greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.base_hold))
                    .navigation(activity);
            return false;
        }

        return true;
    }

    @Override
    public boolean hasPhone() {
        return !TextUtils.isEmpty(getSelf().getPhone());
    }

    @Override
    public void updateCredentials(Self credentials) {
        // Merges the new credential fields into the current user; only the user JSON is persisted
        // before CredentialUpdateEvent goes out.
        self = self.updateCredentialInfo(credentials);
        AppPrefs.putString("key_user_self", gsonProvider.get().toJson(self, Self.class));

        eventBus.get().post(new CredentialUpdateEvent());
    }

    @Override
    public Flowable<UserProperty> userPropertyStream() {
        // DROP discards values emitted while a subscriber has no pending request, so a slow
        // consumer may miss intermediate balances but still receives later ones.
        return userPropertySubject.toFlowable(BackpressureStrategy.DROP);
    }

    @Override
    public void updateBasicInfo(Self basicInfo) {
        // Same merge, persist, then post order as updateCredentials, ending with
        // UpdateSelfInfoEvent.
        self = self.updateBasic(basicInfo);

        AppPrefs.putString("key_user_self", gsonProvider.get().toJson(self, Self.class));

        eventBus.get().post(new UpdateSelfInfoEvent());
    }

    @Override
    public void logout() {
        // The user data manager is cleared first, then memory and the interceptor are reset, the
        // fake property is emitted and LogoutEvent posted. Emptying key_user_self last is enough
        // for loadSession to start logged out next launch, because it needs both that value and
        // the MAC key.
        userDataManager.get().logout();

        self = Self.NOT_LOGIN;

        authInterceptor.get().setCredentials("", "");
        // The interceptor's uid is reset to 0 here, while isLoggedIn tests self's uid against -1.
        authInterceptor.get().setUid(0L);

        userProperty = UserProperty.fake();
        AppPrefs.remove("pref_user_property");
        userPropertySubject.onNext(userProperty);

        eventBus.get().post(new LogoutEvent());
        AppPrefs.putString("key_user_self", "");
    }


    @Override
    public void updateJoyBalance(long joy) {
        // Each patch method builds a new UserProperty from the current one, persists it under
        // pref_user_property and emits it, so subscribers and the next launch see the same value.
        userProperty = userProperty.patchJoy(joy);
        AppPrefs.putString("pref_user_property", gsonProvider.get().toJson(userProperty));

        userPropertySubject.onNext(userProperty);
    }

    @Override
    public void updateCashBalance(BalanceResult result) {
        userProperty = userProperty.patchCash(result);
        AppPrefs.putString("pref_user_property", gsonProvider.get().toJson(userProperty));

        userPropertySubject.onNext(userProperty);
    }

    @Override
    public void updatePrivilegeCards(int privilegeCards) {
        userProperty = userProperty.patchPrivilegeCard(privilegeCards);
        AppPrefs.putString("pref_user_property", gsonProvider.get().toJson(userProperty));

        userPropertySubject.onNext(userProperty);
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public String getChannel() {
		// Fixed channel value sent to AuthInterceptor by loadSession and to the anti-fraud SDK;
		// Bugly and Umeng take theirs from DeviceUtils.getChannel instead.
		return "googleplay_lite_us_president";
    }

    public String getCountryCode() {
        // Fixed country code that loadSession sends as the device country.
        return "CN";
    }

}
