/*
 * Declares the app-wide server calls: activity report, version check, game archive info, short
 * links, push registration and raw data upload. Each Observable emits one parsed reply, while
 * deletePushRegInfo only signals completion.
 */
package com.evlaza.model.common;

import io.reactivex.Completable;
import io.reactivex.Observable;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.model.common.types.ShortLinkInfo;
import com.evlaza.model.common.types.VersionInfo;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * 日活上报
     */
    @POST("/users/active")
    Observable<BooleanResult> active();

    /**
     * Retrofit adds platform and version as query parameters and skips either one passed as null.
     */
    @GET("/versions/latest")
    Observable<VersionInfo> latestVersion(@Query("platform") String platform,
                                          @Query("version") String version);

    @GET("/cocos_games/latest")
    Observable<CocosGameInfo> getCocosGameInfo();

    /**
     * 生成短链，Retrofit leaves out any field whose argument is null.
     */
    @FormUrlEncoded
    @POST("/share_links")
    Observable<ShortLinkInfo> shareLinks(@Field("title") String title,
                                         @Field("description") String description,
                                         @Field("icon_url") String iconUrl,
                                         @Field("url") String url,
                                         @Field("android_fallback_url") String androidFallbackUrl,
                                         @Field("ios_fallback_url") String iosFallbackUrl);

    @FormUrlEncoded
    @POST("/push/reg_info")
    Observable<BooleanResult> uploadPushRegInfo(@Field("reg_id") String regId);

    /**
     * A Completable ignores the body, so callers only learn whether the request succeeded.
     */
    @DELETE("/push/reg_info")
    Completable deletePushRegInfo();

    /**
     * raw_data goes up as a single form-encoded string.
     */
    @FormUrlEncoded
    @POST("/branch/raw_data")
    Observable<BooleanResult> uploadBranchRawData(@Field("raw_data") String rawData);
}
