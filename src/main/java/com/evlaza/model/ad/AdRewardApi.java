/*
 * Retrofit endpoint that posts an ad reward claim as a form and emits the parsed AdRewardInfo;
 * Retrofit turns objectId into a string and leaves out null fields.
 */
package com.evlaza.model.ad;

import io.reactivex.Observable;

import com.evlaza.model.ad.types.AdRewardInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdRewardApi {

    @FormUrlEncoded
    @POST("/ad/receive_reward")
    Observable<AdRewardInfo> adReward(
        @Field("channel") String channel,
        @Field("object_id") Object objectId,
        @Field("reward_joy_amount") Integer rewardJoyAmount,
        @Field("reward_multiple") Integer rewardMultiple
    );
}
