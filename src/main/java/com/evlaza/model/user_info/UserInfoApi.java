/*
 * Retrofit endpoints for one user's record, both answering with a Self: fetch it by uid, or bind a
 * WeChat login code to it.
 */
package com.evlaza.model.user_info;

import io.reactivex.Observable;

import com.evlaza.model.user_info.types.Self;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserInfoApi {

    @GET("/users/{uid}")
    Observable<Self> userInfo(@Path("uid") long uid);

    /**
     * 绑定微信; the answer carries the credentials of the account the code belongs to.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/weixin")
    Observable<Self> bindWeiXin(@Path("uid") long uid, @Field("wx_code") String code);
}
