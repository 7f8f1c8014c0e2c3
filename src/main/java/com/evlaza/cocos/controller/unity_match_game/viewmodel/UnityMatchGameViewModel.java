/*
 * Backs the Unity match game screen. It exposes the cash and joy balances as observables, which
 * the App-wide user property stream keeps updated. It serves per-level reward configuration that
 * is parsed once from a bundled JSON file and cached. When a level-challenge reward is claimed, it
 * refreshes the matching balance. Every network result that changes a balance is pushed into App
 * instead of into the observables directly, so the observables change only when userPropertyStream
 * emits.
 */
package com.evlaza.cocos.controller.unity_match_game.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableLong;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;
import com.evlaza.cocos.utils.observable.ObservableUser;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.ApkUtils;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.plugin_game.types.GameLevelResponse;
import com.evlaza.model.user_info.UserRepository;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UnityMatchGameViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final Gson mGson;
    public final ObservableLong mCashObservable;
    public final ObservableLong mJoyBalance;
    public final ObservableUser mObservableUser;
    /**
     * Null until the first getUnityGameLevelConfig call parses the config file; after that it is
     * reused for every level lookup.
     */
    private List<PresidentReward> mGameLevelRewards;

    /* api */
    private CashApi mCashApi;
    private JoyApi mJoyApi;
    private final CommonApi mCommonApi;
    private final PluginGameApi mPluginGameApi;
    private final UserRepository mUserRepository;
    private final InviteApi mInviteApi;

    @Inject
    public UnityMatchGameViewModel(EventBus bus,
                                   CashApi cashApi,
                                   JoyApi joyApi,
                                   Gson gson,
                                   CommonApi commonApi,
                                   PluginGameApi pluginGameApi,
                                   UserRepository userRepository,
                                   InviteApi inviteApi) {
        mBus = bus;
        mCashApi = cashApi;
        mJoyApi = joyApi;
        mGson = gson;
        // Both balances show 0 until the property stream's first emission arrives.
        mJoyBalance = new ObservableLong(0L);
        mCashObservable = new ObservableLong(0L);
        mObservableUser = new ObservableUser(App.getInstance().getSelf());
        mCommonApi = commonApi;
        mPluginGameApi = pluginGameApi;
        mUserRepository = userRepository;
        mInviteApi = inviteApi;
        registerEventBus();

        observeUserProperty();
    }

    private void observeUserProperty() {
        // The property stream is the only writer of both observables, and updates are applied on
        // the main thread. Errors are ignored, so after a stream failure the last shown values
        // stay in place.
        addDisposable(App.getInstance().userPropertyStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(property -> {
                    mCashObservable.set(property.cash_balance().balance());
                    mJoyBalance.set(property.joy_amount());
                }, RxUtils.ignoreErrorConsumer));
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void getCashBalance() {
        // The result goes to App.updateCashBalance rather than to mCashObservable. Errors go to
        // RxUtils.errorConsumer, not to the ignoring consumer used elsewhere.
        addDisposable(mCashApi.balance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getInstance().updateCashBalance(result),
                        RxUtils.errorConsumer));
    }

    public void getJoyBalance() {
        addDisposable(mJoyApi.joyBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                        App.getInstance().updateJoyBalance(result.balance()), RxUtils.errorConsumer));
    }

    /**
     * get game config
     */
    public Observable<PresidentReward> getUnityGameLevelConfig(final int gameLevel) {
        // The file is read and parsed lazily on the io scheduler, and results are delivered on the
        // main thread. Level numbers are 1-based: level 1 maps to index 0 and level 3 to index 2,
        // while 0 or any negative level falls back to index 0. A level beyond the list size throws
        // IndexOutOfBoundsException inside the callable, so it reaches the subscriber as onError.
        return Observable.fromCallable(() -> {
            if (mGameLevelRewards == null) {
                String json = ApkUtils.readFileAsString("unity_game_progress_config.json");
                mGameLevelRewards = mGson.fromJson(json,
                        new PresidentRewardListType(UnityMatchGameViewModel.this).getType());
            }
            return mGameLevelRewards.get(gameLevel >= 1 ? gameLevel - 1 : 0);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The server call takes a zero-based level, so gameLevel 1 is sent as 0. The balance refresh
     * in doOnNext runs on the thread the API emits on, before observeOn switches to the main
     * thread. A rewardType of exactly "cash" refreshes cash; any other value, including null
     * (TextUtils.equals is null-safe), refreshes joy.
     */
    public Observable<GameLevelResponse> levelChallengeReward(int gameLevel) {
        return mPluginGameApi
                .levelChallengeReward("unity.evlaza.internal.blockEscape", gameLevel - 1)
                .doOnNext(response -> {
                    if (TextUtils.equals(response.rewardType(), "cash")) {
                        UnityMatchGameViewModel.this.getCashBalance();
                    } else {
                        UnityMatchGameViewModel.this.getJoyBalance();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: success and errors are both swallowed, and there is no observeOn because no
     * result reaches the UI.
     */
    public void uploadPluginGameRecord(String body) {
        addDisposable(mPluginGameApi.uploadPluginGameRecord(body)
                .subscribe(RxUtils.emptyConsumer(), RxUtils.ignoreErrorConsumer));
    }
}
