/*
 * Retrofit endpoints for the lucky slot: read the symbols and spin count, refresh the count, spin
 * normally or for the jackpot, and add spins. Every path starts with a slash, so Retrofit resolves
 * it from the host root of the base URL.
 */
package com.evlaza.model.slot;

import io.reactivex.Observable;

import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SlotApi {

    @GET("/lucky_slot")
    Observable<LuckySlotInfo> getLuckySlotInfo();

    @GET("/lucky_slot/left_count")
    Observable<SlotLeftResult> refreshSlotLeftCount();

    @POST("/lucky_slot/spins/jackpot")
    Observable<SlotResult> jackpotLuckySlotSpin();

    @POST("/lucky_slot/spins/normal")
    Observable<SlotResult> normalLuckySlotSpin();

    /**
     * 看广告增加次数
     */
    @FormUrlEncoded
    @POST("/lucky_slot/left_count")
    Observable<SlotLeftResult> watchAdIncreaseSlotCount(@Field("ad_type") int adType);
}
