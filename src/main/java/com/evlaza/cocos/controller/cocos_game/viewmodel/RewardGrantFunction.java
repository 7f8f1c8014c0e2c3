package com.evlaza.cocos.controller.cocos_game.viewmodel;

import c.a.v0.o;

import com.evlaza.cocos.app.App;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.types.RewardBean;

/**
 * Writes the reward's joy and cash balances into the session and returns the same bean; stateless,
 * so one instance is shared.
 */
public final class RewardGrantFunction implements o<RewardBean, RewardBean> {
    public static final RewardGrantFunction INSTANCE = new RewardGrantFunction();

    private RewardGrantFunction() {
    }

    @Override
    public final RewardBean apply(RewardBean bean) throws Exception {
        App.getSession().updateJoyBalance((long) bean.joyBalance());
        App.getSession().updateCashBalance(BalanceResult.create(bean.cashBalance()));
        return bean;
    }
}
