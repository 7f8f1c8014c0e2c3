/*
 * Declares the cash balance request; the Single emits one parsed balance or an error.
 */
package com.evlaza.model.cash;

import io.reactivex.Single;

import com.evlaza.model.cash.types.BalanceResult;

import retrofit2.http.GET;

public interface CashApi {

    /**
     * 现金余额
     */
    @GET("/cash/balance")
    Single<BalanceResult> balance();
}
