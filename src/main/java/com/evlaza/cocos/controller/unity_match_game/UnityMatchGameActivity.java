/*
 * Hosts a Unity game inside an Android activity and bridges it with the app. Lifecycle, key, touch
 * and memory callbacks are forwarded to the embedded UnityPlayer, and the GameEventListener
 * methods receive the game's calls. State goes back to the game as JSON messages to the Unity
 * object EvlaZaSystem. These are sent once the game reports init, and again when cash, joy balance
 * or user change. Level completions credit AppPrefs counters and lead to reward dialogs, rewarded
 * videos and interstitials through the AdLifecycleObserver created in onCreate. Chip level and
 * coin speed come from intent extras and are refreshed in onNewIntent.
 */
package com.evlaza.cocos.controller.unity_match_game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.Observable;

import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;
import com.evlaza.cocos.controller.unity_match_game.callback.GameEventListener;
import com.evlaza.cocos.controller.unity_match_game.types.CommonUnityParams;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.cocos.databinding.ActivityUnityMatchGameBinding;
import com.evlaza.cocos.utils.CustomAdPaths;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.cocos.utils.eventbus.MusicEffectEvent;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.AdCounter;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.ad.BannerAdHelper;
import com.evlaza.cocos.widget.analytics.AnalyticsWebInterface;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.events.LogoutEvent;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.plugin_game.types.GameLevelResponse;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import timber.log.Timber;

import java.math.BigInteger;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏界面
 */
@Route(path = "/unity_match_game/activity")
public class UnityMatchGameActivity extends BaseViewModelActivity<UnityMatchGameViewModel, ActivityUnityMatchGameBinding> implements IUnityPlayerLifecycleEvents, GameEventListener {
    /**
     * Static so isActive() works without an instance; set true in onCreate and onResume and false
     * only in onDestroy, so it stays true while paused or stopped.
     */
    private static boolean active = false;
    /**
     * Created in onCreate and set to null in onDestroy after destroy(); the input and lifecycle
     * forwarders below assume it exists.
     */
    protected UnityPlayer mUnityPlayer;

    /**
     * Filled by ARouter injection, overwritten in onNewIntent when the extra is present, and
     * passed on to the president reward dialog.
     */
    @Autowired(name = "current_chip_level")
    int mCurrentChipLevel;
    /**
     * Must hold a decimal integer string whenever a level reward is credited, because
     * rewardIncrement parses it with BigInteger; "0" when opened without extras (from AdActivity).
     */
    @Autowired(name = "current_coin_speed")
    String mCurrentCoinSpeed = "0";
    private BannerAdHelper mBannerCompat;

    /**
     * Shared by the three view-model observables; any change re-sends the whole user snapshot to
     * Unity. It is registered only after the game reports init, so no update goes out before the
     * first full snapshot.
     */
    private Observable.OnPropertyChangedCallback mPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            nativeSetUserInfo();
        }
    };

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    AdRewardRepository mAdRewardRepository;
    private AdLifecycleObserver mAdLifecycleObserver;
    private AnalyticsWebInterface mAnalyticsWebInterface;

    //------------------------------- Methods from Android activity -------------------------------

    @Override
    protected void bindView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unity_match_game;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Hook for subclasses to rewrite the Unity command line; here it returns the input unchanged,
     * including null when there is no "unity" extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The possibly rewritten arguments are written back into the intent before the UnityPlayer
        // is constructed.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        active = true;

        // The activity is both context and lifecycle listener, so onUnityPlayerUnloaded and
        // onUnityPlayerQuitted arrive here.
        mUnityPlayer = new UnityPlayer(this, this);

        // Relies on super.onCreate having created mDataBinding, since gameView is read from it.
        mDataBinding.gameView.addView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Must run before any showRewardVideoAd or showInterstitial call, which do nothing while
        // mAdLifecycleObserver is null.
        initAd();

        setViewListener();

        // Released again in onDestroy.
        SoundPlayer.getInstance().init(this);

        // Re-apply immersive fullscreen whenever the window shrinks (e.g. after the keyboard or system bars show)
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a shrink triggers it. For example, a height of 2000 px dropping to 1200 px
            // re-applies the flags, while growing back from 1200 to 2000 does not.
            if (oldBottom - oldTop > bottom - top) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(attributes);
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setViewListener() {
        // Only records the touch for the anti-fraud SDK; returning false leaves the event
        // unconsumed, so it still reaches the Unity view.
        mUnityPlayer.setOnTouchListener((view, event) -> {
            SmAntiFraud.track("onTouch", String.valueOf(view.getId()), event);
            return false;
        });
    }

    private void initAd() {
        // The banner is released and cleared in onDestroy.
        mBannerCompat = new BannerAdHelper(this, mDataBinding.adContainer, "unity_game_bottom");
        mBannerCompat.start();
        // Registered as a lifecycle observer so it follows this activity; every ad shown below
        // goes through it.
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unity is paused and resumed in step with the activity.
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        mUnityPlayer.resume();

        // Same cutout and immersive flags as the layout listener in onCreate, re-applied each time
        // the activity returns to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removed first so a late observable change cannot push a message while the player is
        // being torn down.
        removeOnPropertyChangedCallbacks();
        if (mBannerCompat != null) {
            mBannerCompat.release();
            mBannerCompat = null;
        }
        SoundPlayer.getInstance().release();
        active = false;
        // Destroyed before super.onDestroy; the null check covers reaching here without a player.
        if (mUnityPlayer != null) {
            mUnityPlayer.destroy();
            mUnityPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the most severe running level is forwarded to Unity; other trim levels reach only
        // the base class.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        mUnityPlayer.configurationChanged(config);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("unity on new intent");
        // setIntent makes later getIntent() calls return the new intent before Unity receives it.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);

        // Fields change only when their extra is present, so an intent without them keeps the
        // previous level and speed; requireNonNull throws if the extra exists but holds null.
        if (intent.hasExtra("current_coin_speed")) {
            mCurrentCoinSpeed = Objects.requireNonNull(intent.getStringExtra("current_coin_speed"));
        }
        if (intent.hasExtra("current_chip_level")) {
            mCurrentChipLevel = intent.getIntExtra("current_chip_level", 0);
        }

        // 最新资产
        mViewModel.getJoyBalance();
        mViewModel.getCashBalance();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE goes straight to Unity; down and up events take normal dispatch and
        // reach onKeyDown/onKeyUp, which forward them too.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns Unity's result without calling the base class, so Back is also left to Unity.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Clears the game's user info and save on logout, on the main thread.
        resetGameData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicEffectEvent(MusicEffectEvent event) {
        // Re-sends the full snapshot, which includes the music and sound toggles read from
        // AppPrefs.
        nativeSetUserInfo();
    }

    //------------------------------- Implements IUnityPlayerLifecycleEvent -------------------------------

    /**
     * Unity游戏卸载
     */
    @Override
    public void onUnityPlayerUnloaded() {
        Timber.d("onUnityPlayerUnloaded");
        // Moves the whole task to the background instead of finishing the activity.
        moveTaskToBack(true);
    }

    /**
     * Unity游戏中止
     */
    @Override
    public void onUnityPlayerQuitted() {
        Timber.d("onUnityPlayerQuitted");
        // Kills the whole app process, not just this activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Registers the shared callback on all three observables; removeOnPropertyChangedCallbacks
     * must mirror this list.
     */
    private void addOnPropertyChangedCallbacks() {
        mViewModel.mCashObservable.addOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mJoyBalance.addOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mObservableUser.addOnPropertyChangedCallback(mPropertyChangedCallback);
    }

    private void removeOnPropertyChangedCallbacks() {
        mViewModel.mCashObservable.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mJoyBalance.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mObservableUser.removeOnPropertyChangedCallback(mPropertyChangedCallback);
    }

    /**
     * Sends the user snapshot as JSON to the Unity object "EvlaZaSystem"; both volume toggles
     * default to 1 when unset.
     */
    private void nativeSetUserInfo() {
        // The two formatted strings come from the current cash and joy observables; "CN" and false
        // are fixed values.
        CommonUnityParams params = CommonUnityParams.create(
                App.getInstance().getSelf().getAvatar_url(),
                "CN",
                NumberFormatUtils.formatCoinsCompact(mViewModel.mCashObservable.get()),
                NumberFormatUtils.formatCount(mViewModel.mJoyBalance.get()),
                false,
                AppPrefs.getInt("toggleVolumemusic", 1),
                AppPrefs.getInt("toggleVolumesound", 1)
        );
        // UnitySendMessage addresses a GameObject by name and a method on it, passing one string
        // argument.
        UnityPlayer.UnitySendMessage("EvlaZaSystem", "NativeSetUserInfo", mGson.toJson(params));
        // Serializes params a second time just for the log line.
        Timber.d("NativeSetUserInfo, is %s", mGson.toJson(params));
    }

    /**
     * 清除游戏数据
     */
    private void resetGameData() {
        Timber.d("clear game data");
        try {
            // An empty JSON object replaces the user info before the archive delete; any exception
            // is printed and swallowed, so logout handling continues.
            UnityPlayer.UnitySendMessage("EvlaZaSystem", "NativeSetUserInfo", "{}");
            UnityPlayer.UnitySendMessage("EvlaZaSystem", "GameDeleteArchive", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because the flag is static, this reflects the latest onCreate/onResume versus onDestroy
     * across all instances.
     */
    public static boolean isActive() {
        return active;
    }

    //------------------------------- Implements GameEventListener -------------------------------
    // Unity calls these on its own thread; the handlers that touch views, dialogs or the ad SDK
    // are handed to the main thread.
    @Override
    public void gameInitCompleted() {
        runOnUiThread(this::onGameInitCompleted);
    }

    /**
     * Sends the first snapshot, then subscribes to changes, so the game gets a full state before
     * any update.
     */
    private void onGameInitCompleted() {
        Timber.d("gameInitCompleted");
        nativeSetUserInfo();
        addOnPropertyChangedCallbacks();
    }

    @Override
    public void gameLogEvent(String event, String params) {
        Timber.d("gameLogEvent %s", event);
        // Runs on the caller's thread; the interface is created on the first logged event and
        // reused after that.
        if (mAnalyticsWebInterface == null) {
            mAnalyticsWebInterface = new AnalyticsWebInterface();
        }
        mAnalyticsWebInterface.logEvent(event, params);
    }

    @Override
    public void gameOpenAppPage(String scheme) {
        runOnUiThread(() -> onGameOpenAppPage(scheme));
    }

    private void onGameOpenAppPage(String scheme) {
        Timber.d("gameOpenAppPage, scheme is %s", scheme);
        // The rate scheme opens the rating dialog, the main-game scheme opens the cocos game
        // activity, and any other scheme, including null, goes to DeepLinkRouter.
        if (TextUtils.equals("presidentgo://rate_app", scheme)) {
            showRateDialog();
        } else if (TextUtils.equals(scheme, "presidentgo://combine_main_game")) {
            // greenChannel skips ARouter interceptors, and REORDER_TO_FRONT brings an existing
            // instance of that activity forward instead of stacking a new one.
            ARouter.getInstance()
                    .build("/cocos_game/activity")
                    .greenChannel()
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(App.getInstance(), R.anim.slide_left_in, R.anim.slide_right_out))
                    .navigation(this);
        } else {
            DeepLinkRouter.routeDeepLink(scheme);
        }
    }

    @Override
    public void gameShowInterstitialAd() {
        // Only logged; no interstitial is shown for this request.
        Timber.d("gameShowInterstitialAd");
    }

    @Override
    public void gameShowRewardVideoAd() {
        runOnUiThread(this::onGameShowRewardVideoAd);
    }

    private void onGameShowRewardVideoAd() {
        Timber.d("gameShowRewardVideoAd");
        EventTracker.logEvent("custom_unity_game_need_video");
        showRewardVideoAd("extra_game_chances", "unity_game_reward", info -> {
            Timber.d("unity showRewardVideoAd callback %s", info.isError());
            // Reports 1 to the game on a non-error result and 0 on error, whatever the reward
            // content.
            UnityPlayer.UnitySendMessage("EvlaZaSystem", "NativeShowRewardVideoAd", String.valueOf(info.isError() ? 0 : 1));
        });
    }

    @Override
    public void gameEnterLevel(int level) {
        Timber.d("gameEnterLevel %s", level);
        // Runs on Unity's thread and uploads the same fixed identifier for every level; the level
        // itself is only logged.
        mViewModel.uploadPluginGameRecord("unity.evlaza.internal.blockEscape");
    }

    @Override
    public void gameExitLevel(int level) {
        Timber.d("gameExitLevel %s", level);
    }

    @Override
    public void gameCompleteLevel(int level) {
        runOnUiThread(() -> onGameCompleteLevel(level));
    }

    private void onGameCompleteLevel(int level) {
        Timber.d("gameCompleteLevel %s", level);
        // Rewards only the first completion above the stored maximum. With a stored 4, finishing 5
        // saves 5 and requests its config, while replaying 3, or 5 again, does nothing.
        int currLevel = AppPrefs.getInt("unity_game_finished_max_level", 0);
        if (level > currLevel) {
            CustomAdPaths.showAdPath("Internal-Save The President", level);
            // Saved before the config request, so the level does not become rewardable again even
            // if that request fails; its error is ignored.
            AppPrefs.putInt("unity_game_finished_max_level", level);

            // doOnNext credits the counters before the subscriber opens a dialog, so chest and
            // non-chest rewards are both credited.
            addDisposable(mViewModel.getUnityGameLevelConfig(level)
                    .doOnNext(this::rewardIncrement)
                    .subscribe(reward -> {
                        if (reward.isChest()) {
                            GameGiftBagDialog dialog = (GameGiftBagDialog) ARouter.getInstance()
                                    .build("/plugin_float/game_gift_bag_fragment")
                                    .withString("type", "unity_gift_bag")
                                    .withInt("game_level", level)
                                    .navigation();
                            // For a chest, the server reward is claimed only through the dialog's
                            // reward action.
                            dialog.setRewardAction(() -> uploadGameLevel(level));
                            showDialog(dialog);
                        } else {
                            showGamePresidentReward(reward);
                        }
                    }, RxUtils.ignoreErrorConsumer));
        }
    }

    public void showRateDialog() {
        showDialog((RateUsDialog) ARouter.getInstance().build("/dialog/rate_us").navigation());
    }

    /**
     * 增加LuckCoin
     */
    private void rewardIncrement(PresidentReward reward) {
        // Adds coin speed times the lucky-coin amount to a decimal string counter. A stored "100",
        // mCurrentCoinSpeed "25" and amount 3 give 100 + 75 = "175". The symbol count is a plain
        // int counter.
        AppPrefs.putString("luck_coin_increment",
                new BigInteger(AppPrefs.getString("luck_coin_increment", "0"))
                        .add(new BigInteger(mCurrentCoinSpeed).multiply(BigInteger.valueOf(reward.rewardAmountLuckyCoin())))
                        .toString());
        AppPrefs.putInt("symbol_increment", AppPrefs.getInt("symbol_increment", 0) + reward.rewardAmountSymbol());
    }

    private void showGamePresidentReward(PresidentReward reward) {
        // Mutable holder shared by the ad and dismiss lambdas; it records whether the doubling ad
        // paid out.
        AtomicBoolean doubled = new AtomicBoolean(false);
        PresidentRewardDialog dialog = (PresidentRewardDialog) ARouter.getInstance()
                .build("/unity_match_game/president_reward_dialog")
                .withInt("current_chip_level", mCurrentChipLevel)
                .withString("current_coin_speed", mCurrentCoinSpeed)
                .withParcelable("president_reward", reward)
                .navigation();
        dialog.setAdAction(() -> {
            // An error clears the flag. The isFake branch credits a second increment with the
            // symbol reward cleared, so only coins are added again, and sets the flag. A result
            // that is neither changes nothing.
            showRewardVideoAd("internal_game_double_coin", info -> {
                if (info.isError()) {
                    doubled.set(false);
                    AdLifecycleObserver.errorConsumer().accept(info);
                } else if (info.isFake()) {
                    doubled.set(true);
                    rewardIncrement(reward.clearSymbolReward());
                    AdLifecycleObserver.rewardConsumer().accept(info);
                }
            });
        });
        dialog.setOnDismissCallback(() -> {
            // Skipped after a doubling payout; otherwise shown only when AdCounter reports a level
            // ad is due.
            if (!doubled.get() && AdCounter.isLevelAdDue()) {
                showInterstitial("interval_game_levels", null);
            }
        });

        showDialog(dialog);
    }

    public void uploadGameLevel(int level) {
        // Claims the chest reward from the server, then shows it; errors go to the shared error
        // consumer.
        addDisposable(mViewModel.levelChallengeReward(level)
                .subscribe(this::showGameChestReward, RxUtils.errorConsumer));
    }

    private void showGameChestReward(GameLevelResponse rsp) {
        // A reward type of "joy" becomes a joy reward; any other value, including null, is treated
        // as cash.
        ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance()
                .build("/receive_reward/dialog")
                .withString("source", "internal_game_chest_obtain")
                .withParcelable("reward_info",
                        TextUtils.equals(rsp.rewardType(), "joy")
                                ? RewardInfo.rewardJoy(rsp.rewardAmount())
                                : RewardInfo.rewardCash(rsp.rewardAmount()))
                .navigation();
        dialog.setAdObtainAction(times -> {
            // A multiplier of zero or less shows no ad; otherwise the multiplier is passed with
            // the video request.
            if (times > 0) {
                showRewardVideoAd("pop_up", "internal_game_chest_obtain", times, info -> {
                    AdLifecycleObserver.rewardConsumer().accept(info);
                });
            }
        });

        showDialog(dialog);
    }

    /**
     * 显示激励视频广告
     *
     * @param scene    场景
     * @param callback 回调
     */
    public void showRewardVideoAd(@NonNull final String scene, Consumer<AdRewardInfo> callback) {
        // Both reward overloads do nothing, and never call the callback, until initAd has created
        // the observer.
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showRewardVideoAd(scene, callback);
        }
    }

    public void showRewardVideoAd(final String scene, @NonNull final String placement, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(scene, placement, null, callback);
    }

    public void showRewardVideoAd(final String scene, @NonNull final String placement, @Nullable Integer rewardMultiplyTimes, Consumer<AdRewardInfo> callback) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showRewardVideoAd(scene, placement, rewardMultiplyTimes, callback);
        }
    }

    public void showInterstitial(@NonNull final String placement, @Nullable ValueConsumer<Boolean> callback) {
        // Silently skipped before initAd; the callback may be null, as on the level-dismiss path.
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showInterstitialAd(placement, callback);
        }
    }
}
