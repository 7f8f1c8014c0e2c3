/*
 * Holds the invite-code logic for the invite screens. getInviteCode loads the user's own code,
 * preferring the value cached in preferences and otherwise fetching and caching it, then publishes
 * it through mInviteCodeObservable on the main thread. useInviteCode forwards a code to InviteApi
 * and delivers the result on the main thread.
 */
package com.evlaza.cocos.controller.invite.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.InviteApi;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InviteViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final InviteApi mInviteApi;

    public final ObservableField<String> mInviteCodeObservable;

    @Inject
    public InviteViewModel(EventBus bus, InviteApi api) {
        mBus = bus;
        registerEventBus();
        mInviteApi = api;
        mInviteCodeObservable = new ObservableField<>();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void getInviteCode() {
        // Use the cached code, fetching and caching it from the server when missing
        addDisposable(Observable.fromCallable(() -> {
            String inviteCode = AppPrefs.getString("pref_invite_code", "");
            if (TextUtils.isEmpty(inviteCode)) {
                // blockingFirst waits on the io thread for the first response. A failure throws
                // out of the callable to RxUtils.errorConsumer and caches nothing, so the next
                // call tries the server again.
                inviteCode = mInviteApi.inviteCode().blockingFirst().invite_code();
                AppPrefs.putString("pref_invite_code", inviteCode);
            }
            return inviteCode;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInviteCodeObservable::set, RxUtils.errorConsumer));
    }

    public Observable<BooleanResult> useInviteCode(String code) {
        // There is no subscribeOn here, so the request runs on whatever scheduler InviteApi's
        // Observable already uses; the caller subscribes and owns the disposal.
        return mInviteApi.useInviteCode(code)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
