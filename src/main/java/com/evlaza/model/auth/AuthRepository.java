/*
 * Thin layer over TokenApi that turns each login method and logout into one matching call, with no
 * caching, mapping or error handling of its own.
 */
package com.evlaza.model.auth;

import io.reactivex.Observable;
import io.reactivex.Completable;

import com.evlaza.model.user_info.types.Self;

import javax.inject.Inject;

public class AuthRepository {

    private final TokenApi mTokenApi;

    /**
     * Dagger supplies the TokenApi instance through this constructor.
     */
    @Inject
    public AuthRepository(TokenApi tokenApi) {
        mTokenApi = tokenApi;
    }

    public Observable<Self> facebookLogin(String fbToken) {
        return mTokenApi.facebookToken(fbToken);
    }

    public Observable<Self> googleLogin(String googleIdToken) {
        return mTokenApi.googleToken(googleIdToken);
    }

    public Observable<Self> weiXinLogin(String wxCode) {
        return mTokenApi.weiXinToken(wxCode);
    }

    public Observable<Self> phoneLogin(String phoneNumber, String code) {
        return mTokenApi.phoneToken(phoneNumber, code);
    }

    public Observable<Self> deviceToken(String deviceId) {
        return mTokenApi.deviceToken(deviceId);
    }

    /**
     * The token is sent as a path segment of the DELETE request, and the Completable reports only
     * success or failure.
     */
    public Completable logout(String token) {
        return mTokenApi.deleteToken(token);
    }


}
