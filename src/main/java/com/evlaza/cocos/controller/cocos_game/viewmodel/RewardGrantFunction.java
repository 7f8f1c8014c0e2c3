/*
 * A stateless shared mapper for a stream's map step: it copies a reward's coin and cash balances
 * into the session, then returns the reward unchanged.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import io.reactivex.functions.Function;

import com.evlaza.cocos.app.App;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.types.RewardBean;

public final class RewardGrantFunction implements Function<RewardBean, RewardBean> {
    public static final RewardGrantFunction INSTANCE = new RewardGrantFunction();

    private RewardGrantFunction() {
    }

    @Override
    public final RewardBean apply(RewardBean bean) throws Exception {
        App.getSession().updateJoyBalance(bean.joyBalance());
        App.getSession().updateCashBalance(BalanceResult.create(bean.cashBalance()));
        return bean;
    }
}
