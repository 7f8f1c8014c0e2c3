/*
 * Hosts the game engine screen and serves as its native side, answering the commands the game
 * sends through the JavaScript bridge and pushing results back into the game. Calls from the game
 * arrive through callNative, which either returns a JSON string at once or starts UI work. That
 * work is moved to the UI thread with runOnUiThread, while replies into the game go through
 * evalString on the engine's GL thread. Around the game, the activity runs guest and WeChat login,
 * version checks, ads, a floating lucky-bag widget and its reward dialogs. Several of these share
 * state through AppPrefs keys and the static active flag.
 */
package com.evlaza.cocos.controller.cocos_game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.BuildConfig;
import com.evlaza.cocos.base.BaseLoginActivity;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.controller.cocos_game.bridge.CocosJsBridge;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagRuleDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;
import com.evlaza.cocos.controller.cocos_game.types.CocosLogEvent;
import com.evlaza.cocos.controller.cocos_game.types.CocosParams;
import com.evlaza.cocos.controller.cocos_game.types.IncreAmount;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.ActivityCocosGameBinding;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.CustomAdPaths;
import com.evlaza.cocos.utils.DateCheckUtils;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.cocos.utils.NotificationHelper;
import com.evlaza.cocos.utils.RemoteConfigUtils;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.utils.UpgradeUtils;
import com.evlaza.cocos.utils.eventbus.ExitAppEvent;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.cocos.utils.eventbus.InterstitialEvent;
import com.evlaza.cocos.utils.eventbus.LoginEvent;
import com.evlaza.cocos.utils.eventbus.MusicEffectEvent;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.ad.BannerAdHelper;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.support.AdIds;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.system.DeviceIdUtils;
import com.evlaza.common.system.SystemUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.common.widget.events.LoginSuccessEvent;
import com.evlaza.common.widget.events.LogoutEvent;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.base.types.LevelInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.ShareText;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.topon.TopOnConfig;
import com.evlaza.topon.TopOnManager;
import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

import java.util.Iterator;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routed screen that implements the game bridge. Game-facing methods may be called off the UI
 * thread, so each one that touches views or dialogs wraps that work in runOnUiThread.
 */
@Route(path = "/cocos_game/activity")
public class CocosGameActivity extends BaseLoginActivity<CocosGameViewModel, ActivityCocosGameBinding> implements CocosJsBridge {

    /**
     * Request code whose activity result is checked in onActivityResult; a result other than
     * RESULT_OK is only logged.
     */
    public static final int UPDATE_REQUEST_CODE = 320;
    @Inject
    AdRewardRepository mAdRewardRepository;
    @Inject
    Gson mGson;
    @Inject
    EventBus mBus;
    @Inject
    ShareUtils mShareUtils;

    private AdLifecycleObserver mAdLifecycleObserver;
    private BannerAdHelper mBannerCompat;

    /**
     * Guards luckyPlayInit so listeners, the floating lucky-bag view and the sound player are set
     * up once per instance; onDestroy clears it.
     */
    private boolean mLuckyInit = false;
    /**
     * True until the end of the first onResume, so the notification guide is skipped on the first
     * resume of each instance.
     */
    private boolean mFirstResume = true;
    /**
     * Set when this instance is a second launch into an existing task and closes at once.
     */
    private boolean mSecondLaunch = false;
    /**
     * Static, so isActive can be read without an instance. It is set in onCreate and onResume and
     * cleared in onDestroy, except by an instance that closed as a second launch.
     */
    private static boolean active = false;

    @Autowired(name = "push_content")
    CustomPushContent mPushContent;
    @Autowired(name = "search_path")
    String searchPath;
    @Autowired(name = "xxtea_key")
    String xxteaKey;

    private LuckyBagView mLuckyBagLayout;
    private YoYo.YoYoString mWithdrawBubbleAnim;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cocos_game;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the window's content is set, so this comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // When another activity already roots this task, the new instance finishes at once and
        // skips login and the version check. mSecondLaunch tells onDestroy not to touch the state
        // shared with the first instance.
        if (!isTaskRoot()) {
            mSecondLaunch = true;
            finish();
            return;
        }

        active = true;

        handleLogin();
        checkVersion();
    }

    private void checkVersion() {
        // A forced upgrade screen opens only when need_upgrade is true and force_update is a
        // non-null true; a null force_update counts as not forced. Otherwise the update helper
        // decides whether to run its own check. Errors from the version request are ignored.
        addDisposable(mViewModel.latestVersion().subscribe(info -> {
            if (info.need_upgrade() && info.force_update() != null && info.force_update()) {
                openUpgrade(info);
            } else if (UpgradeUtils.shouldCheckUpdate()) {
                UpgradeUtils.checkUpdate();
            }
        }, RxUtils.ignoreErrorConsumer));
    }

    private void openUpgrade(VersionInfo info) {
        ARouter.getInstance().build("/upgrade/activity")
                .withParcelable("version_info", info)
                .greenChannel()
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.base_hold))
                .navigation();
    }

    /**
     * A user who is not logged in gets a guest login with no callback. A push redirect is routed
     * only on the already-logged-in path, so it is not followed after a fresh guest login here.
     */
    private void handleLogin() {
        if (!App.getInstance().isLoggedIn()) {
            loginWithGuest(null);
        } else {
            mViewModel.doOnLogin();
            if (mPushContent != null && !TextUtils.isEmpty(mPushContent.redirect_url())) {
                DeepLinkRouter.routeDeepLink(mPushContent.redirect_url());
            }
        }
    }

    public void deleteToken() {
        // The progress indicator is hidden on both success and failure, so a failed logout does
        // not leave it on screen.
        showProgress();
        addDisposable(mViewModel.logout().subscribe(this::hideProgress, e -> {
            RxUtils.errorConsumer.accept(e);
            hideProgress();
        }));
    }

    /**
     * The event is sticky, so it reaches this subscriber even if it was posted before
     * registration. Removing it afterwards keeps a later registration from running initAd a second
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onInitTopOnEvent(HandleTopOnEvent event) {
        initAd(event);
        mBus.removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        evalString("loginSuccess", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // 退出登录后，游戏数据清空
        resetGameData();
    }

    /**
     * 登录弹窗
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        showLoginDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicEffectEvent(MusicEffectEvent event) {
        // Every whitespace character is removed from the serialized event so the JSON fits inside
        // the single-quoted JavaScript string that evalString builds.
        evalString("toggleVolume", mGson.toJson(event).replaceAll("\\s*|\t|\r\n|\r|\n", ""));
    }

    /**
     * The ad SDK is started here only if the event says it was not started and the manager has not
     * started it either. mAdLifecycleObserver is created only here; until this event arrives,
     * every showInterstitial and showRewardVideoAd call does nothing.
     */
    private void initAd(HandleTopOnEvent event) {
        if (!event.isInit() && !TopOnManager.getInstance().hasInitTopOn()) {
            initTopOn();
        }

        TopOnManager.getInstance().preHandle(this);
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
    }

    /**
     * Starts the ad SDK with the app's placements; the splash screen also starts it, for its ad.
     */
    public static void initTopOn() {
            // Placement lists come from AdIds, and the phone, tablet and event placement strings
            // are the three extra values. The lambda returns null because the builder callback
            // needs a return value.
            TopOnManager.getInstance().initTopOn(builder -> {
                String phoneInterstitialId = "YOUR_PLACEMENT_ID_1";
                String tablePhoneInterstitialId = "YOUR_PLACEMENT_ID_2";
                String rvEventId = "YOUR_PLACEMENT_ID_3";
                builder.build()
                        .setApplication(App.getInstance())
                        .setDebugEnabled(BuildConfig.IS_RELEASE_CONFIG)
                        .setAppId("YOUR_TOPON_APP_ID")
                        .setAppKey("YOUR_TOPON_APP_KEY")
                        .setAdConfig(new TopOnConfig.AdConfig(
                                AdIds.AD_PLACEMENT_REWARD_IDS,
                                AdIds.AD_PLACEMENT_INTERSTITIAL_IDS,
                                AdIds.AD_PLACEMENT_BANNER_IDS,
                                AdIds.AD_PLACEMENT_NATIVE_IDS,
                                phoneInterstitialId,
                                tablePhoneInterstitialId,
                                rvEventId));
                return null;
            });
    }

    @Override
    public String getCocosUrl() {
        // Serializes the default parameters built with argument 0 and hands the game that JSON as
        // the answer to its getCocosUrl request.
        CocosParams cocosParams = CocosParams.defaultCocosParams(0);
        String cocosParamJson = mGson.toJson(cocosParams);
        Timber.d("cocos->native getCocosUrl, params is %s", cocosParamJson);
        return cocosParamJson;
    }

    @Override
    public String getSign() {
        Timber.d("cocos->native getSign");
        // The timestamp is in whole seconds. The signed string joins the fields with no separators
        // between them, as "token=<token>timestamp=<seconds>random_str=<deviceId>mac_key=<key>".
        // Its SHA-256 digest becomes 64 lowercase hex characters.
        long time = System.currentTimeMillis() / 1000;
        String deviceId = DeviceIdUtils.getDeviceId().toString();

        String signString = "token=" + App.getInstance().getSelf().getToken() + "timestamp=" + time + "random_str=" + deviceId;
        String mac_key = App.getInstance().getSelf().getMac_key();
        signString += "mac_key=" + mac_key;

        String digestString = new String(Hex.encodeHex(DigestUtils.sha256(signString)));
        String sign = digestString.toLowerCase();

        // The game receives the timestamp, the device id used as random_str, the digest, the
        // anti-fraud SDK's device id and the app channel, so the same values can be sent along
        // with the signature.
        String json = mGson.toJson(SignInfo.create(time, deviceId, sign, SmAntiFraud.getDeviceId(), App.getInstance().getChannel()));

        Timber.d("Sign : %s", json);
        return json;
    }

    @Override
    public String luckCoinIncrement() {
        // Read-and-reset: the stored increment is returned once and replaced by "0". If "25" is
        // stored, the first call returns "25" and the next returns "0" until another value is
        // stored.
        String increment = AppPrefs.getString("luck_coin_increment", "0");
        AppPrefs.putString("luck_coin_increment", "0");
        return increment;
    }

    @Override
    public int symbolIncrement() {
        // Same read-and-reset as luckCoinIncrement, with an int key and a default of 0.
        int increment = AppPrefs.getInt("symbol_increment", 0);
        AppPrefs.putInt("symbol_increment", 0);
        return increment;
    }

    @Override
    public void startLoading() {
        Timber.d("cocos->native startLoading");
        // Sends the saved volume settings to the game as soon as it starts loading. evalString
        // already posts to the GL thread, so this call can run outside the UI block below.
        updateCocosVolume();
        runOnUiThread(() -> {
            mDataBinding.cocosLoadingMask.setVisibility(View.GONE);
            mDataBinding.adContainer.setVisibility(View.VISIBLE);
            // The close-banner button appears only in non-release builds.
            mDataBinding.closeBanner.setVisibility(BuildConfig.USE_NON_RELEASE ? View.VISIBLE : View.GONE);

            luckyPlayInit();

            // Creating the banner only when none exists keeps repeated startLoading calls from
            // adding a second banner helper to the same container.
            if (mBannerCompat == null) {
                mBannerCompat = new BannerAdHelper(this, mDataBinding.adContainer, "cocos_game_bottom");
                mBannerCompat.start();
            }
        });
    }

    private void luckyPlayInit() {
        if (!mLuckyInit) {
            mLuckyInit = true;

            setViewListeners();
            addFloatWindow();

            SoundPlayer.getInstance().init(this);
        }
    }

    private void updateCocosVolume() {
        // 背景音乐
        evalString("toggleVolume", mGson.toJson(new MusicEffectEvent("music", AppPrefs.getInt("toggleVolume" + "music", 1))).replaceAll("\\s*|\t|\r\n|\r|\n", ""));
        // 音效
        evalString("toggleVolume", mGson.toJson(new MusicEffectEvent("sound", AppPrefs.getInt("toggleVolume" + "sound", 1))).replaceAll("\\s*|\t|\r\n|\r|\n", ""));
    }

    @Override
    public void gameCompleteLevel(String params) {
        Timber.d("cocos -> native gameCompleteLevel ----- %s", params);
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(params)) {
                // Parsing and the AppPrefs update happen on the UI thread. An empty string sends
                // nothing.
                LevelInfo levelInfo = mGson.fromJson(params, new LevelInfoTypeToken(CocosGameActivity.this).getType());
                // 只在关卡超过已记录的最高关卡时处理
                if (levelInfo.level() > AppPrefs.getInt("merge_game_finished_max_level", 0)) {
                    // If the stored maximum is 5, a level of 6 shows the ad path and stores 6; a
                    // later 6 or lower does nothing.
                    CustomAdPaths.showAdPath("我要当总统", levelInfo.level());

                    AppPrefs.putInt("merge_game_finished_max_level", levelInfo.level());
                }
            }
        });
    }

    @Override
    public void showInterstitialAd() {
        Timber.d("cocos->native showInterstitialAd");
        EventTracker.logEvent("custom_cocos_game_need_interstitial");
        runOnUiThread(() -> showInterstitial("cocos_game_reward", null));
    }

    @Override
    public void showRewardVideoAd() {
        Timber.d("cocos->native showRewardVideoAd");
        EventTracker.logEvent("custom_cocos_game_need_video");
        // The game is told 1 when the reward result has no error and 0 when it does. Nothing is
        // sent if the ad observer does not exist yet.
        runOnUiThread(() -> showRewardVideoAd("extra_game_chances", "cocos_game_reward", info -> evalString("showedRewardVideoAd", String.valueOf(info.isError() ? 0 : 1))));
    }

    @Override
    public void shareText(String content) {
        Timber.d("cocos->native shareText");
        // Sharing needs non-empty content and a passing requireLogin check. The JSON is parsed on
        // the calling thread, and only the sharing itself moves to the UI thread.
        if (!TextUtils.isEmpty(content) && App.getInstance().requireLogin(this)) {
            ShareText shareText = mGson.fromJson(content, new TypeToken<ShareText>() {
            }.getType());

            // With no target package, the text goes to the generic share flow. With a package, the
            // text is sent straight to that app if it is installed; otherwise a toast is shown.
            if (TextUtils.isEmpty(shareText.package_name())) {
                runOnUiThread(() -> mShareUtils.shareText(shareText.text()));
            } else {
                runOnUiThread(() -> {
                    if (SystemUtils.isPackageInstalled(CocosGameActivity.this, shareText.package_name())) {
                        mShareUtils.shareTextTo(shareText.text(), shareText.package_name());
                    } else {
                        ToastUtils.show(R.string.chat_invite_error);
                    }
                });
            }
        }
    }

    @Override
    public void logEvent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The data field is itself a JSON string, which bundleFromJson turns into event
            // parameters.
            CocosLogEvent logEvent = mGson.fromJson(content, new TypeToken<CocosLogEvent>() {
            }.getType());
            EventTracker.logEvent(logEvent.key(), bundleFromJson(logEvent.data()));
        }
    }

    /**
     * Turns a flat JSON object into a Bundle for analytics. An empty string or the literal
     * "undefined" gives an empty Bundle, and unparsable JSON gives whatever entries were added
     * before the parse failed.
     */
    private Bundle bundleFromJson(String json) {

        if (TextUtils.isEmpty(json) || TextUtils.equals(json, "undefined")) {
            return new Bundle();
        }

        Bundle bundle = new Bundle();

        try {
            JSONObject jsonObject = new JSONObject(json);

            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = jsonObject.get(key);

                // JSONObject yields String, Integer, Long, Double, Boolean, nested objects and
                // arrays. Any type other than the four checked here, such as Long or Boolean, is
                // stored under its key as an empty string.
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else {
                    Timber.d("Value for key " + key + " not one of [String, Integer, Double]");
                    bundle.putString(key, "");
                }
            }
        } catch (JSONException e) {
            Timber.e(e, "Failed to parse JSON, returning empty Bundle.");
        }

        return bundle;
    }

    /**
     * Every native-to-game call funnels through here. It is posted to the engine's GL thread as
     * nativeCallJs("name", 'params'), so params must not contain an unescaped single quote or
     * newline. Errors from evaluation are printed and not rethrown.
     */
    private static void evalString(String function, String params) {
        Timber.d("cmd --- %s, content --- %s", function, params);
        Cocos2dxHelper.runOnGLThread(() -> {
            try {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeCallJs(\"%s\", '%s')", function, params));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public String callNative(String cmd, String content) {
        // Only getSign, getCocosUrl, luckCoinIncrement and symbolIncrement return data. The other
        // commands start their work and fall through to "{}", and so does any unknown command.
        Timber.d("Cocos callNative %s , %s,Thread is %s", cmd, content, Thread.currentThread().getName());
        if (TextUtils.equals(cmd, "getSign")) {
            return getSign();
        } else if (TextUtils.equals(cmd, "showInterstitialAd")) {
            // 播放插屏
            showInterstitialAd();
        } else if (TextUtils.equals(cmd, "showRewardVideoAd")) {
            // 播放激励视频
            showRewardVideoAd();
        } else if (TextUtils.equals(cmd, "shareText")) {
            shareText(content);
        } else if (TextUtils.equals(cmd, "startLoading")) {
            startLoading();
        } else if (TextUtils.equals(cmd, "getCocosUrl")) {
            return getCocosUrl();
        } else if (TextUtils.equals(cmd, "openAppPage")) {
            openAppPage(content);
        } else if (TextUtils.equals(cmd, "logEvent")) {
            logEvent(content);
        } else if (TextUtils.equals(cmd, "gameCompleteLevel")) {
            gameCompleteLevel(content);
        } else if (TextUtils.equals(cmd, "luckCoinIncrement")) {
            // The increment is wrapped in an IncreAmount and serialized, so the game always gets a
            // JSON object rather than a bare value. Because of the read-and-reset, asking twice
            // gives the stored amount and then "0".
            return mGson.toJson(IncreAmount.create(luckCoinIncrement()));
        } else if (TextUtils.equals(cmd, "symbolIncrement")) {
            return mGson.toJson(IncreAmount.create(String.valueOf(symbolIncrement())));
        }
        return "{}";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the game to pause and stops the lucky-bag animation; onResume resumes the game and
        // refreshes the widget.
        evalString("pause", "");

        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.resetAnimation();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("cocos on new intent");
        // Replaces the stored intent so later getIntent calls see the new extras. An intent
        // carrying the login_interceptor flag opens the login dialog.
        setIntent(intent);

        if (intent.getBooleanExtra("login_interceptor", false)) {
            showLoginDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume also resends the volume settings, so changes made on other screens take
        // effect in the game.
        evalString("resume", "");

        updateCocosVolume();

        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.refreshState();
        }
        active = true;

        openNotificationGuide();
        // Cleared after the guide check, so the first resume of an instance never shows the guide
        // but later ones may.
        mFirstResume = false;
    }

    /**
     * 引导打开通知
     */
    private void openNotificationGuide() {
        // 首次启动游戏不打开通知
        if (!mFirstResume && !NotificationHelper.areNotificationsEnabled(this) && !DateCheckUtils.isSameCalendarDayOrTens("pref_open_notification")) {
            DateCheckUtils.saveCurrentTime("pref_open_notification");
            new LifecycleDialog.Builder(this).content(R.string.open_notification_guide)
                    .negativeText(R.string.text_cancel)
                    .positiveText(R.string.text_settings)
                    .onPositive((dialog, which) -> NotificationHelper.openAppSettings(this)).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Timber.e("Update flow failed! Result code: %d", resultCode);
            }
        }
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * Back does not close the screen here; an ExitAppEvent is posted and its subscriber decides
     * how to exit.
     */
    @Override
    public void onBackPressedSupport() {
        // 退出APP
        mBus.post(new ExitAppEvent());
    }

    @Override
    public void loginWithGuest(VoidCallback callback) {
        // The progress indicator shows while the request runs and is hidden on both outcomes. The
        // callback runs only on success.
        showProgress();
        // Each attempt logs in with the device's stable id. On failure the retry dialog calls this
        // again when dismissed, so attempts repeat until one succeeds.
        addDisposable(mViewModel.loginWithDeviceId(DeviceIdUtils.getDeviceId().toString())
                .subscribe(self -> {
                    hideProgress();
                    if (callback != null) {
                        callback.call();
                    }
                }, e -> {
                    RxUtils.errorConsumer.accept(e);
                    hideProgress();
                    showRetryDialog();
                }));
    }

    @Override
    protected void loginWithWeChat(String code, boolean isBindWechat, VoidCallback callback) {
        // Binding records the current uid first. If the account returned after binding has a
        // different uid, the local game data is reset because the progress belongs to another
        // user.
        if (isBindWechat) {
            long oldUid = App.getInstance().getUid();
            addDisposable(mViewModel.bindWeiXin(App.getInstance().getUid(), code)
                    .subscribe(self -> {
                        if (oldUid != self.getUid()) {
                            resetGameData();
                        }

                        handleLoginSuccess(callback);
                    }, handleLoginError()));
        } else {
            addDisposable(mViewModel.weiXinLogin(code)
                    .subscribe(self -> handleLoginSuccess(callback), handleLoginError()));
        }
    }

    /**
     * Shared success path for both WeChat flows: hide progress, then run the optional callback.
     */
    private void handleLoginSuccess(VoidCallback callback) {
        hideProgress();
        if (callback != null) {
            callback.call();
        }
    }

    /**
     * Shared error consumer for both WeChat flows. It reports the error and hides progress but
     * never runs the callback.
     */
    private Consumer<Throwable> handleLoginError() {
        return e -> {
            RxUtils.errorConsumer.accept(e);
            hideProgress();
        };
    }

    @Override
    protected void onDestroy() {
        // Tells the analytics SDK that the process is ending, then releases the banner, animation
        // and widget listeners this instance owns.
        MobclickAgent.onKillProcess(this);
        if (mBannerCompat != null) {
            mBannerCompat.release();
            mBannerCompat = null;
        }

        // A second launch's instance leaves the shared sound player and flag to the first one.
        if (!mSecondLaunch) {
            SoundPlayer.getInstance().release();
            active = false;
        }

        if (mWithdrawBubbleAnim != null) {
            mWithdrawBubbleAnim.stop();
            mWithdrawBubbleAnim = null;
        }

        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.releaseListeners();
            mLuckyBagLayout = null;
        }

        mLuckyInit = false;
        super.onDestroy();
    }

    /**
     * Builds the floating lucky-bag view, places it in the parent layout 83dp from the top, and
     * sets its region and its maximum progress from remote config.
     */
    private void addFloatWindow() {
        mLuckyBagLayout = new LuckyBagView(this);
        mLuckyBagLayout.setUserRegion(App.getInstance().getCountryCode());
        mLuckyBagLayout.setMaxProgress(RemoteConfigUtils.getLuckyBagMaxProgress());

        RelativeLayout.LayoutParams luckyBagLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        luckyBagLp.setMarginStart(DensityUtils.dp2px(0));
        luckyBagLp.topMargin = DensityUtils.dp2px(83);

        mDataBinding.parent.addView(mLuckyBagLayout, luckyBagLp);
        mLuckyBagLayout.setOnClickListener(v -> {
            // Each click is reported to the anti-fraud SDK before the login check, so clicks from
            // logged-out users are also tracked.
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);

            if (App.getInstance().isLoggedIn() && mLuckyBagLayout != null) {

                int luckyBagProgress = AppPrefs.getInt("lucky_bag_progress", 0);
                // Progress is kept in AppPrefs. Once it reaches the view's maximum, a click opens
                // the bag; below that, the click shows the rules dialog with that maximum. With a
                // maximum of 10, a progress of 9 shows the rules and a progress of 10 opens the
                // bag.
                if (luckyBagProgress >= mLuckyBagLayout.getMMaxProgress()) {
                    openLuckyBag();
                } else {
                    EventTracker.logEventWithContentType("custom_lucky_bag", "not_reward");

                    showDialog((LuckyBagRuleDialog) ARouter.getInstance().build("/main/lucky_bag_rule_dialog")
                            .withInt("max_progress", mLuckyBagLayout.getMMaxProgress())
                            .navigation());
                }
            }
        });
        mLuckyBagLayout.refreshState();
    }

    private void openLuckyBag() {
        // A non-zero stored id means a bag was granted but not yet opened, so its dialog reopens
        // without a new request. Zero means a reward must be requested first.
        int luckyBagId = AppPrefs.getInt("lucky_bag_id", 0);
        if (luckyBagId != 0) {
            showLuckyBagDialog(luckyBagId);
        } else {
            if (mLuckyBagLayout != null) {
                // The view stays disabled while the request runs, which blocks repeated taps. It
                // is enabled again on both success and failure.
                mLuckyBagLayout.setEnabled(false);
            }
            addDisposable(mViewModel.luckyBagReceiveReward()
                    .subscribe(info -> {

                        if (mLuckyBagLayout != null) {
                            mLuckyBagLayout.setEnabled(true);
                        }

                        // A "joy" reward is shown directly. Any other type goes through the bag
                        // dialog with the returned id.
                        if (TextUtils.equals(info.rewardType(), "joy")) {
                            EventTracker.logEventWithContentType("custom_lucky_bag", "get_reward_joy");
                            showLuckyBagRewardDialog(info);
                        } else {
                            showLuckyBagDialog(info.id());
                        }
                    }, e -> {
                        if (mLuckyBagLayout != null) {
                            mLuckyBagLayout.setEnabled(true);
                        }

                        RxUtils.errorConsumer.accept(e);
                    }));
        }
    }

    private void setViewListeners() {
        // In non-release builds the button hides the banner container too; in any build it hides
        // itself.
        listenOnClick(mDataBinding.closeBanner, v -> {
            if (BuildConfig.USE_NON_RELEASE) {
                mDataBinding.adContainer.setVisibility(View.GONE);
            }
            mDataBinding.closeBanner.setVisibility(View.GONE);
        });
    }

    private void showLoginDialog() {
        showDialog((LoginDialog) ARouter.getInstance().build("/cocos_game/login_dialog")
                .navigation());
    }

    private void showSlideMenu() {
        // 未登录或游客账号
        if (!App.getInstance().isLoggedIn() || App.getInstance().isGuestAccount()) {
            showLoginDialog();
        } else {
            showDialog((WalletDialog) ARouter.getInstance().build("/cocos_game/wallet_dialog")
                    .navigation());
        }
    }

    private void showLuckyBagDialog(int id) {
        EventTracker.logEventWithContentType("custom_lucky_bag", "get_reward_cash");
        // The id is saved before the dialog shows, so a bag that was closed without opening is
        // reopened by openLuckyBag on the next tap.
        AppPrefs.putInt("lucky_bag_id", id);

        LuckyBagDialog dialog = ((LuckyBagDialog) ARouter.getInstance().build("/main/lucky_bag_dialog")
                .navigation());

        dialog.setOpenAction(() -> {
            // The saved id is cleared before the open request is sent, so a failed open does not
            // bring the same bag back.
            AppPrefs.putInt("lucky_bag_id", 0);
            addDisposable(mViewModel.luckyBagOpen(id).subscribe(info -> {
                showLuckyBagRewardDialog(info);
            }, RxUtils.errorConsumer));
        });

        showDialog(dialog);
    }

    private void showLuckyBagRewardDialog(LuckyBagInfo info) {
        // Receiving any reward empties the lucky-bag progress in AppPrefs and in the view.
        AppPrefs.putInt("lucky_bag_progress", 0);
        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.resetToEmpty();
        }

        ReceiveRewardDialog dialog = ((ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withString("source", "lucky_bag_get_reward")
                .withParcelable("reward_info", TextUtils.equals(info.rewardType(), "joy") ?
                        RewardInfo.rewardJoy(info.rewardAmount()) : RewardInfo.rewardCash(info.rewardAmount()))
                .navigation());

        // A count above zero offers a reward video for that many coins, and its result goes to the
        // shared reward consumer. A count of zero or less does nothing.
        dialog.setAdObtainAction(count -> {
            if (count > 0) {
                showRewardVideoAd("pop_up", "lucky_bag_reward", count,
                        rewardInfo -> AdLifecycleObserver.rewardConsumer().accept(rewardInfo));
            }
        });

        showDialog(dialog);
    }

    @Override
    public void openAppPage(String page) {
        Timber.d("openAppPage --- %s", page);

        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(page)) {
                // Parsing and routing run on the UI thread. The slide-menu and rate-guide schemes
                // are matched exactly, the block-escape scheme by prefix, and any other page is
                // passed to the deep-link router.
                SchemeInfo schemeInfo = mGson.fromJson(page, new SchemeInfoTypeToken(CocosGameActivity.this).getType());
                if (TextUtils.equals(schemeInfo.page(), "presidentgo://slide_menu")) {
                    showSlideMenu();
                } else if (TextUtils.equals(schemeInfo.page(), "presidentgo://rate_guide")) {
                    showRateDialog();
                } else if (schemeInfo.page().startsWith("presidentgo://block_escape")) {
                    // Both query parameters are required. A missing one makes requireNonNull
                    // throw, and a level that is not an integer makes parseInt throw. For a page
                    // ending in "?level=3&lucky_coin_speed=1.5", the screen gets level 3 and speed
                    // "1.5". REORDER_TO_FRONT brings an existing instance forward.
                    Uri uri = Uri.parse(schemeInfo.page());
                    ARouter.getInstance().build("/unity_match_game/activity")
                            .greenChannel()
                            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(App.getInstance(), R.anim.slide_right_in, R.anim.slide_left_out))
                            .withInt("current_chip_level", Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("level"))))
                            .withString("current_coin_speed", Objects.requireNonNull(uri.getQueryParameter("lucky_coin_speed")))
                            .navigation(CocosGameActivity.this);
                } else {
                    DeepLinkRouter.routeDeepLink(schemeInfo.page());
                }
            }
        });
    }

    private void showRetryDialog() {
        // Any dismissal of this dialog starts another guest login. Repeated failures therefore
        // loop through this dialog until a login succeeds.
        new LifecycleDialog.Builder(this).content(R.string.game_load_failed)
                .positiveText(R.string.text_ok)
                .dismissListener(dialog -> loginWithGuest(null)).show();
    }

    public void showRateDialog() {
        launchAppMarketDetail(getPackageName(), "");
    }

    /**
     * An empty app package does nothing. An empty market package lets any handler take the market
     * link. The resolveActivity check skips the launch when nothing can handle it, and any other
     * failure is only printed.
     */
    private void launchAppMarketDetail(String appPackageName, String marketPackageName) {
        try {
            if (TextUtils.isEmpty(appPackageName)) {
                return;
            }

            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                marketIntent.setPackage(marketPackageName);
            }

            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (marketIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(marketIntent);
            }
        } catch (Exception | NoClassDefFoundError anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Does nothing until initAd has created the ad observer.
     */
    public void showInterstitial(@NonNull String placement, @Nullable ValueConsumer<Boolean> consumer) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showInterstitialAd(placement, consumer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterstitialEvent(InterstitialEvent event) {
        // The event URL is matched by substring: the wheel path gives the quit_joy_spin placement,
        // and the bonus-cash withdraw page gives quit_withdraw. Other URLs show nothing.
        if (event.getUrl().contains("/gp/wheel")) {
            showInterstitial("quit_joy_spin", null);
        } else if (event.getUrl().contains("/wallet/cashout.html?bonus_cash=1")) {
            showInterstitial("quit_withdraw", null);
        }
    }

    public void showRewardVideoAd(String scene, @NonNull String placement, Consumer<AdRewardInfo> rewardConsumer) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showRewardVideoAd(scene, placement, rewardConsumer);
        }
    }

    /**
     * Same as the three-argument form with a coin count added, which the lucky-bag reward dialog
     * uses. Both forms do nothing before initAd.
     */
    public void showRewardVideoAd(String scene, @NonNull String placement, @Nullable Integer coinCount,
                                  Consumer<AdRewardInfo> rewardConsumer) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showRewardVideoAd(scene, placement, coinCount, rewardConsumer);
        }
    }

    private void resetGameData() {
        Timber.d("clear game data");

        // The stored progress is cleared only while the floating view exists, that is, after the
        // game has started loading in this instance.
        if (mLuckyBagLayout != null) {
            AppPrefs.putInt("lucky_bag_progress", 0);
            mLuckyBagLayout.resetToEmpty();
        }
    }
}
