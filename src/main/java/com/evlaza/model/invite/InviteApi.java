/*
 * Declares invite-code calls. GET and POST share /invite/used_code: the GET reports whether a code
 * has been used, and the POST submits one as the invite_code form field.
 */
package com.evlaza.model.invite;

import io.reactivex.Observable;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

    /**
     * 自己的邀请码
     */
    @GET("/invite/code")
    Observable<InviteCodeResult> inviteCode();

    @GET("/invite/used_code")
    Observable<UsedCodeResult> hasUsedInviteCode();

    /**
     * 填写别人的邀请码
     */
    @FormUrlEncoded
    @POST("/invite/used_code")
    Observable<BooleanResult> useInviteCode(@Field("invite_code") String inviteCode);
}
