/*
 * Declares joy balance and lucky bag calls; the balance reuses the {"balance": n} shape of
 * BalanceResult.
 */
package com.evlaza.model.joy;

import io.reactivex.Observable;

import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.joy.types.LuckyBagInfo;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JoyApi {

    /**
     * 游戏币余额
     */
    @GET("/joy/balance")
    Observable<BalanceResult> joyBalance();

    /**
     * Fills a lucky bag: a joy reward is granted at once, a cash reward waits for luckyBagOpen
     * with the returned bag id.
     */
    @POST("/joy/lucky_bags")
    Observable<LuckyBagInfo> luckyBagReceiveReward();

    /**
     * The id fills the path, so luckyBagOpen(12) posts with no body to /joy/lucky_bags/12/open.
     */
    @POST("/joy/lucky_bags/{id}/open")
    Observable<LuckyBagInfo> luckyBagOpen(@Path("id") int id);
}
