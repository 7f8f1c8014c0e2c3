/*
 * Retrofit interface for the token endpoints. Five login routes return the signed-in Self,
 * deleteToken removes a token, and imToken fetches a TokenResult. Each login route posts a form
 * and adds an Auth-Type:Basic header, while imToken takes no arguments and sends no such header.
 */
package com.evlaza.model.auth;

import io.reactivex.Completable;
import io.reactivex.Observable;

import com.evlaza.model.auth.types.TokenResult;
import com.evlaza.model.user_info.types.Self;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenApi {

    @POST("/im/tokens")
    Observable<TokenResult> imToken();

    /**
     * 设备登录
     *
     * @param deviceId 设备号
     */
    @POST("/tokens/device")
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    Observable<Self> deviceToken(@Field("device_id") String deviceId);

    /**
     * 删除Token
     *
     * @param token Token
     */
    @DELETE("/tokens/{token}")
    @Headers("Connection:close")
    Completable deleteToken(@Path("token") String token);

    /**
     * The login calls differ only in path and form field name, and each passes its value as given.
     */
    @POST("/tokens/facebook")
    @Headers("Auth-Type:Basic")
    @FormUrlEncoded
    Observable<Self> facebookToken(@Field("fb_token") String facebookToken);

    /**
     * Phone login is the only one with two fields: the number and its verification code.
     */
    @POST("/tokens/phone")
    @Headers("Auth-Type:Basic")
    @FormUrlEncoded
    Observable<Self> phoneToken(@Field("phone") String phoneNumber,
                            @Field("code") String verifyCode);

    @POST("/tokens/google")
    @Headers("Auth-Type:Basic")
    @FormUrlEncoded
    Observable<Self> googleToken(@Field("google_id_token") String googleIdToken);

    @POST("/tokens/weixin")
    @Headers("Auth-Type:Basic")
    @FormUrlEncoded
    Observable<Self> weiXinToken(@Field("wx_code") String code);
}
