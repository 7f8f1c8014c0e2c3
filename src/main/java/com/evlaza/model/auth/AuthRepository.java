package com.evlaza.model.auth;

import io.reactivex.Single;
import io.reactivex.Completable;

import com.evlaza.model.user_info.types.Self;

import javax.inject.Inject;

/**
 * Each method passes straight through to TokenApi. The returned Retrofit calls are cold, so no
 * request is sent until subscription.
 */
public class AuthRepository {

    private final TokenApi mTokenApi;

    @Inject
    public AuthRepository(TokenApi tokenApi) {
        mTokenApi = tokenApi;
    }

    public Single<Self> facebookLogin(String fbToken) {
        return mTokenApi.facebookToken(fbToken);
    }

    public Single<Self> googleLogin(String googleIdToken) {
        return mTokenApi.googleToken(googleIdToken);
    }

    public Single<Self> weiXinLogin(String wxCode) {
        return mTokenApi.weiXinToken(wxCode);
    }

    public Single<Self> phoneLogin(String phoneNumber, String code) {
        return mTokenApi.phoneToken(phoneNumber, code);
    }

    public Single<Self> deviceToken(String deviceId) {
        return mTokenApi.deviceToken(deviceId);
    }

    /**
     * The token goes into the URL path, where Retrofit percent-encodes it.
     */
    public Completable logout(String token) {
        return mTokenApi.deleteToken(token);
    }


}
