/*
 * View model for game loading that holds the injected EventBus and registers on it as soon as it
 * is built.
 */
package com.evlaza.cocos.controller.game_loading.viewmodel;

import com.evlaza.common.base.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * View model of the game loading screen; it only carries the bus.
 */
public class GameLoadingViewModel extends BaseViewModel {
    private final EventBus mBus;

    @Inject
    public GameLoadingViewModel(EventBus bus) {
        // Assigned before registerEventBus runs, since getBus returns this field.
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
