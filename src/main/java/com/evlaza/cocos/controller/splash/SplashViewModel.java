/*
 * Supplies SplashActivity with the game info and the download checks. getCocosGameInfo caches each
 * server answer as JSON in DevicePrefs and falls back to that copy on failure. The two download
 * helpers pass straight through to CocosGameDownloader.
 */
package com.evlaza.cocos.controller.splash;

import android.text.TextUtils;

import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.model.DevicePrefs;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.CocosGameInfo;
import com.google.gson.Gson;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final CommonApi mCommonApi;
    private final Gson mGson;
    private final CocosGameDownloader mCocosGameDownloader;

    @Inject
    public SplashViewModel(EventBus bus, CommonApi commonApi, Gson gson, CocosGameDownloader cocosGameDownloader) {
        mBus = bus;
        mCommonApi = commonApi;
        mGson = gson;
        mCocosGameDownloader = cocosGameDownloader;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * The latest game info from the server, stored in DevicePrefs like CocosGameViewModel does.
     * Without the server, the stored copy is used, if there is one.
     */
    public Observable<CocosGameInfo> getCocosGameInfo() {
        return mCommonApi.getCocosGameInfo()
                .doOnNext(gameInfo -> DevicePrefs.putString("cocos_game_latest_version_info", mGson.toJson(gameInfo)))
                .onErrorResumeNext(error -> {
                    String json = DevicePrefs.getString("cocos_game_latest_version_info", "");
                    // An empty store rethrows the original error, so the caller's error handler
                    // sees the request failure. Otherwise the stored copy is emitted as if the
                    // server had answered.
                    return TextUtils.isEmpty(json) ? Observable.error(error) : Observable.just(mGson.fromJson(json, CocosGameInfo.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isGameDownloaded(CocosGameInfo gameInfo) {
        return mCocosGameDownloader.isGameDownloaded(gameInfo);
    }

    public String getGameDir(CocosGameInfo gameInfo) {
        return mCocosGameDownloader.getGameDir(gameInfo);
    }
}
