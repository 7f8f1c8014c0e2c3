/*
 * Holds the game screen's account state as data-binding observables: cash and game-coin balances,
 * the invite code, whether an invite code was used, and the current user. The constructor seeds
 * these from cached prefs and the session, registers on the event bus, and subscribes to the
 * session's user-property stream. That stream is the only writer of the two balance fields; the
 * balance fetches only push results into the session. Login, binding, logout, lucky-bag and reward
 * calls return streams that update the session as a side effect and deliver on the main thread.
 * Bus events trigger fire-and-forget refreshes registered through addDisposable, and pref flags
 * keep some uploads from repeating.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.evlaza.cocos.BuildConfig;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.cocos.utils.eventbus.BranchDataEvent;
import com.evlaza.cocos.utils.eventbus.RefreshJoyEvent;
import com.evlaza.cocos.utils.observable.ObservableUser;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.DevicePrefs;
import com.evlaza.common.widget.events.CashAutoRefreshEvent;
import com.evlaza.common.widget.events.LoginSuccessEvent;
import com.evlaza.common.widget.events.LogoutEvent;
import com.evlaza.common.widget.events.UpdateSelfInfoEvent;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.umeng.PushTokenEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CocosGameViewModel extends BaseViewModel {
    private final EventBus mBus;
    /**
     * Game-coin balance for binding. It starts at 0 and is set only in observeUserProperty, so it
     * stays 0 until the session stream emits.
     */
    public final ObservableLong mJoyBalance;
    public final ObservableLong mCashObservable;
    /**
     * Starts from the cached "pref_invite_code" (empty when none) and is replaced by
     * getInviteCode.
     */
    public final ObservableField<String> mInviteCodeObservable;
    /**
     * Starts from the cached "pref_used_invite_code" flag. It is later set by hasUsedInviteCode,
     * or set to true by onInviteCodeUsedEvent.
     */
    public final ObservableBoolean mInputInviteCodeObservable;
    public final ObservableUser mObservableUser;
    private final CommonApi mCommonApi;
    private final Gson mGson;
    private final PluginGameApi mPluginGameApi;

    @Inject
    public CocosGameViewModel(EventBus bus, CashApi cashApi, JoyApi joyApi,
                              Gson gson,
                              CommonApi commonApi,
                              PluginGameApi pluginGameApi,
                              AuthRepository authRepository,
                              UserRepository userRepository,
                              InviteApi inviteApi,
                              AdRewardRepository adRewardRepository) {
        // Every dependency is assigned before registerEventBus runs. If registration hands over a
        // pending sticky BranchDataEvent at once, its handler already needs mCommonApi and mBus.
        mBus = bus;
        mCashApi = cashApi;
        mJoyApi = joyApi;
        mGson = gson;
        mJoyBalance = new ObservableLong(0L);
        mCashObservable = new ObservableLong(0L);
        mInviteCodeObservable = new ObservableField<>(AppPrefs.getString("pref_invite_code", ""));
        mInputInviteCodeObservable = new ObservableBoolean(AppPrefs.getBoolean("pref_used_invite_code", false));
        mObservableUser = new ObservableUser(App.getSession().getSelf());
        mCommonApi = commonApi;
        mPluginGameApi = pluginGameApi;
        mAuthRepository = authRepository;
        mUserRepository = userRepository;
        mInviteApi = inviteApi;
        mAdRewardRepository = adRewardRepository;

        registerEventBus();

        // Runs last, so the balance observables begin following the session only once all fields
        // exist.
        observeUserProperty();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * The session switches to the returned user in doOnNext, so by the time a subscriber gets the
     * value on the main thread, the session already shows it as logged in. A new account also logs
     * a guest-registration event.
     */
    public Observable<Self> loginWithDeviceId(String deviceToken) {
        return mAuthRepository
                .deviceToken(deviceToken)
                .doOnNext(self -> {
                    App.getSession().onLogin(self);
                    if (self.isIs_new()) {
                        EventTracker.logEvent("custom_register_success_guest");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * When the returned uid equals the one passed in, the WeChat code was bound to the current
     * account: its credentials and basic info are updated, and a profile refresh is scheduled
     * three seconds later. Any other uid means the code belongs to another account, so all
     * AppPrefs are cleared and the session logs into that account. For example, binding from uid
     * 100 that returns 205 switches the session to 205.
     */
    public Observable<Self> bindWeiXin(long uid, String code) {
        return mUserRepository
                .bindWeiXin(uid, code)
                .doOnNext(self -> {
                    if (uid == self.getUid()) {
                        App.getSession().updateCredentials(self);
                        App.getSession().updateBasicInfo(self);
                        delayRefreshSelfInfo();
                    } else {
                        AppPrefs.clear();
                        App.getSession().onLogin(self);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as loginWithDeviceId, but through the WeChat code, and with its own registration
     * event name.
     */
    public Observable<Self> weiXinLogin(String code) {
        return mAuthRepository
                .weiXinLogin(code)
                .doOnNext(self -> {
                    App.getSession().onLogin(self);
                    if (self.isIs_new()) {
                        EventTracker.logEvent("custom_register_success_facebook");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token is read when logout() is called, not when the stream is subscribed. The push
     * registration is deleted first, then the server logout runs. Because of andThen, the server
     * logout is skipped if the deletion fails. The local session is cleared only when both steps
     * complete, so a failure leaves the user logged in.
     */
    public Completable logout() {
        return mCommonApi.deletePushRegInfo()
                .andThen(mAuthRepository.logout(App.getSession().getSelf().getToken()))
                .doOnComplete(() -> App.getSession().logout())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Covers only the balance refreshes and the activity report. The push-token, invite-code and
     * profile work are done only by onLoginSuccessEvent.
     */
    public void doOnLogin() {
        getCashBalance();
        getJoyBalance();
        active();
    }

    /**
     * The server reply is discarded and errors are ignored.
     */
    private void active() {
        addDisposable(mCommonApi.active().subscribe(
                RxUtils.emptyConsumer(),
                RxUtils.ignoreErrorConsumer));
    }

    // region getCashBalance
    private CashApi mCashApi;

    /**
     * The result is written only into the session. The cash observable changes later, through the
     * session's userPropertyStream.
     */
    private void getCashBalance() {
        addDisposable(mCashApi.balance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getSession().updateCashBalance(result),
                        RxUtils.errorConsumer));
    }
    // endregion

    public Observable<RewardBean> specialNewbReward() {
        // Uses a fixed game id. RewardGrantFunction writes both returned balances into the session
        // before the reward reaches the subscriber.
        return mPluginGameApi.specialNewbReward("cocos.evlaza.synthesis.president")
                .map(RewardGrantFunction.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
    }

    // region getJoyBalance 获取游戏币余额

    private JoyApi mJoyApi;

    /**
     * Like getCashBalance, this only updates the session; mJoyBalance follows through
     * observeUserProperty.
     */
    private void getJoyBalance() {
        addDisposable(mJoyApi.joyBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getSession().updateJoyBalance(result.balance()), RxUtils.errorConsumer));
    }

    // endregion

    private final AuthRepository mAuthRepository;
    private final UserRepository mUserRepository;

    /**
     * Only a "cash" reward changes local state: its cash balance is wrapped in a BalanceResult and
     * stored in the session. Any other reward type leaves the balances alone.
     */
    public Observable<LuckyBagInfo> luckyBagOpen(int count) {
        return mJoyApi.luckyBagOpen(count)
                .doOnNext(luckyBagInfo -> {
                    if (TextUtils.equals("cash", luckyBagInfo.rewardType())) {
                        App.getSession().updateCashBalance(BalanceResult.create(luckyBagInfo.cashBalance()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The mirror of luckyBagOpen: only a "joy" reward writes its coin balance into the session.
     */
    public Observable<LuckyBagInfo> luckyBagReceiveReward() {
        return mJoyApi.luckyBagReceiveReward()
                .doOnNext(luckyBagInfo -> {
                    if (TextUtils.equals("joy", luckyBagInfo.rewardType())) {
                        App.getSession().updateJoyBalance(luckyBagInfo.joyBalance());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    // region branch
    private void uploadBranchRawData(String rawData) {
        // The device-scoped flag is set only when the server reports success. A failed request, or
        // a response that isn't a success, leaves the flag false, so the next BranchDataEvent
        // uploads again. Errors are ignored.
        boolean hasUpload = DevicePrefs.getBoolean("has_upload_branch_raw_date", false);
        if (!hasUpload) {
            addDisposable(mCommonApi.uploadBranchRawData(rawData)
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            DevicePrefs.putBoolean("has_upload_branch_raw_date", true);
                        }
                    }, RxUtils.ignoreErrorConsumer));
        }
    }

    // endregion

    // region push
    private void uploadPushToken(String pushToken) {
        // Nothing is sent for a logged-out user. The AppPrefs flag stores the result of the last
        // upload, so a response that isn't a success (flag false) allows a retry on the next
        // event.
        if (!App.getSession().isLoggedIn()) return;

        boolean upload = AppPrefs.getBoolean("fcm_message_token_upload", false);
        if (upload) return;

        // A null or empty argument falls back to the token cached in DevicePrefs;
        // onLoginSuccessEvent passes null on purpose. If that is empty too, the filter drops it:
        // nothing is uploaded and the flag is not touched. The defer reads prefs at subscription
        // time, on the io thread.
        addDisposable(Observable.defer(() -> TextUtils.isEmpty(pushToken) ? Observable.just(DevicePrefs.getString("umeng_push_token", "")) : Observable.just(pushToken))
                .filter(token -> !TextUtils.isEmpty(token))
                .flatMap(mCommonApi::uploadPushRegInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(result ->
                        AppPrefs.putBoolean("fcm_message_token_upload", result.isSuccess()),
                        RxUtils.ignoreErrorConsumer));
    }

    // endregion

    private final AdRewardRepository mAdRewardRepository;

    // region getCocosGameInfo
    public Observable<CocosGameInfo> getCocosGameInfo() {
        // Each emitted game info is saved as JSON in DevicePrefs before it is delivered, so the
        // latest copy survives a restart.
        return mCommonApi.getCocosGameInfo()
                .doOnNext(gameInfo -> DevicePrefs.putString("cocos_game_latest_version_info", mGson.toJson(gameInfo)))
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region getInviteCode 获取邀请码
    private final InviteApi mInviteApi;

    public void getInviteCode() {
        // Runs on the io thread because the network call inside blocks. A cached code is returned
        // without any request. Otherwise the server code is fetched, cached, and then set on
        // mInviteCodeObservable. If the server returns an empty code, the next call fetches again.
        // On error the observable keeps its old value.
        addDisposable(Observable.fromCallable(() -> {
            String value = AppPrefs.getString("pref_invite_code", "");
            if (TextUtils.isEmpty(value)) {
                InviteCodeResult result = mInviteApi.inviteCode().blockingFirst();
                value = result.invite_code();
                AppPrefs.putString("pref_invite_code", value);
            }

            return value;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInviteCodeObservable::set, RxUtils.errorConsumer));
    }
    // endregion

    private void hasUsedInviteCode() {
        addDisposable(Single.fromCallable(() -> {
            // Uses contains rather than the value, so a cached false is trusted and the server is
            // asked only when the key has never been written.
            if (AppPrefs.contains("pref_used_invite_code")) {
                return AppPrefs.getBoolean("pref_used_invite_code", false);
            }
            UsedCodeResult result = mInviteApi.hasUsedInviteCode().blockingFirst();
            boolean hasUsedCode = result.has_used_code();
            AppPrefs.putBoolean("pref_used_invite_code", hasUsedCode);
            return hasUsedCode;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInputInviteCodeObservable::set, RxUtils.ignoreErrorConsumer));
    }

    @Subscribe
    public void onWebEvent(WebEvent event) {
        // Runs on the posting thread. The branches are exclusive: an event that flags both a cash
        // change and a coin change refreshes only cash.
        if (event.isWithdrawalSuccess() || event.isTopUpSuccess() || event.isCashBalanceChange()) {
            getCashBalance();
        } else if (event.isJoyBalanceChange()) {
            getJoyBalance();
        }
    }

    // region latestVersion 检查更新
    public Observable<VersionInfo> latestVersion() {
        // The server result is held for one second after it arrives, then delivered on the main
        // thread.
        return mCommonApi.latestVersion("android", BuildConfig.VERSION_NAME)
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        // No thread mode is set, so this runs on the posting thread; the fetch itself switches to
        // the main thread for its result.
        getCashBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        getJoyBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(PushTokenEvent event) {
        uploadPushToken(event.getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        // Rereads the session user so bound views pick up changed profile fields.
        mObservableUser.update(App.getSession().getSelf());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mObservableUser.update(App.getSession().getSelf());

        // Passing null makes uploadPushToken use the token cached on the device.
        uploadPushToken(null);
        getCashBalance();
        getJoyBalance();
        getInviteCode();
        hasUsedInviteCode();
        active();
        delayRefreshSelfInfo();
    }

    private void delayRefreshSelfInfo() {
        // The defer checks login state only when the subscription starts, three seconds after this
        // call. By then a logged-out session gets Self.fake() instead of a network request.
        addDisposable(Observable.defer(() -> {
            if (App.getSession().isLoggedIn()) {
                return mUserRepository.refreshUser(App.getSession().getUid());
            }
            return Observable.just(Self.fake());
        })
                .delaySubscription(3L, TimeUnit.SECONDS)
                .subscribe(user -> {
                    // Login state is checked again at emission, because a logout may happen while
                    // the request runs. Users whose uid is -1 are never applied.
                    if (App.getSession().isLoggedIn() && user.getUid() != -1L) {
                        App.getSession().updateBasicInfo(Self.createWithUser(user));
                    }
                }, RxUtils.ignoreErrorConsumer));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mObservableUser.update(App.getSession().getSelf());
    }

    /**
     * Being sticky, this also receives an event posted before registration. Removing it after
     * handling stops a later registration from uploading it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBranchDataEvent(BranchDataEvent event) {
        uploadBranchRawData(event.getBranchData());
        mBus.removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteCodeUsedEvent(InviteCodeUsedEvent event) {
        // Only the observable changes; the cached "pref_used_invite_code" flag is not written
        // here.
        mInputInviteCodeObservable.set(true);
    }

    private void observeUserProperty() {
        // The only writer of mCashObservable and mJoyBalance. Every session property emission
        // copies its cash balance and coin amount onto the main thread. Errors are ignored, and an
        // error ends this subscription.
        addDisposable(App.getSession().userPropertyStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userProperty -> {
                    mCashObservable.set(userProperty.cash_balance().balance());
                    mJoyBalance.set(userProperty.joy_amount());
                }, RxUtils.ignoreErrorConsumer));
    }
}
