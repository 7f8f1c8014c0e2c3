/*
 * Builds AdRewardRepository instances from an AdRewardApi and an EventBus for Dagger injection.
 * get() resolves both providers on every call and constructs a new repository without caching it.
 * create wraps the providers, and newInstance takes dependencies that are already resolved.
 */
package com.evlaza.cocos.widget.ad;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdRewardRepositoryFactory implements Factory<AdRewardRepository> {
    private final Provider<AdRewardApi> apiProvider;

    private final Provider<EventBus> busProvider;

    public AdRewardRepositoryFactory(Provider<AdRewardApi> apiProvider, Provider<EventBus> busProvider) {
        this.apiProvider = apiProvider;
        this.busProvider = busProvider;
    }

    public static AdRewardRepositoryFactory create(Provider<AdRewardApi> apiProvider, Provider<EventBus> busProvider) {
        return new AdRewardRepositoryFactory(apiProvider, busProvider);
    }

    /**
     * The providers are resolved at call time, so their own scoping decides whether the api and
     * bus are shared between repositories.
     */
    public static AdRewardRepository provideInstance(Provider<AdRewardApi> apiProvider, Provider<EventBus> busProvider) {
        return new AdRewardRepository(apiProvider.get(), busProvider.get());
    }

    public static AdRewardRepository newInstance(AdRewardApi api, EventBus bus) {
        return new AdRewardRepository(api, bus);
    }

    @Override
    public AdRewardRepository get() {
        return provideInstance(apiProvider, busProvider);
    }
}
