/*
 * Builds GameLoadingViewModel instances, each given an event bus from the supplied provider.
 */
package com.evlaza.cocos.controller.game_loading.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameLoadingViewModel_Factory implements Factory<GameLoadingViewModel> {
    private final Provider<EventBus> busProvider;

    public GameLoadingViewModel_Factory(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static GameLoadingViewModel_Factory create(Provider<EventBus> busProvider) {
        return new GameLoadingViewModel_Factory(busProvider);
    }

    public static GameLoadingViewModel provideInstance(Provider<EventBus> busProvider) {
        return new GameLoadingViewModel(busProvider.get());
    }

    public static GameLoadingViewModel newInstance(EventBus bus) {
        return new GameLoadingViewModel(bus);
    }

    @Override
    public GameLoadingViewModel get() {
        // Each call creates a new view model and asks the provider for a bus every time.
        // newInstance does the same with a bus passed in directly.
        return provideInstance(busProvider);
    }
}
