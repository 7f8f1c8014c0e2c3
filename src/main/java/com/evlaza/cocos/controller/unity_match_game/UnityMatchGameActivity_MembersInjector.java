/*
 * Fills the injected fields of UnityMatchGameActivity from five providers. injectMembers first
 * hands the two fragment injectors to the DaggerAppCompatActivity injector, then assigns Gson,
 * EventBus and the ad reward repository through the static inject methods. Each call asks every
 * provider anew, so whether activities share an instance depends on how each provider is scoped.
 * The static setters write the activity's package-private fields directly, which is why those
 * fields cannot be private.
 */
package com.evlaza.cocos.controller.unity_match_game;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnityMatchGameActivity_MembersInjector implements MembersInjector<UnityMatchGameActivity> {
    private final Provider<AdRewardRepository> adRewardRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * The parameter order (two fragment injectors, Gson, EventBus, repository) differs from the
     * field declaration order; callers must pass providers in parameter order.
     */
    public UnityMatchGameActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Gson> gsonProvider, Provider<EventBus> eventBusProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.gsonProvider = gsonProvider;
        this.eventBusProvider = eventBusProvider;
        this.adRewardRepositoryProvider = adRewardRepositoryProvider;
    }

    public static MembersInjector<UnityMatchGameActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Gson> gsonProvider, Provider<EventBus> eventBusProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        return new UnityMatchGameActivity_MembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider, gsonProvider, eventBusProvider, adRewardRepositoryProvider);
    }

    /**
     * Must run before the activity uses mGson, mBus or mAdRewardRepository, which hold null until
     * then.
     */
    @Override
    public void injectMembers(UnityMatchGameActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        injectGson(instance, this.gsonProvider.get());
        injectEventBus(instance, this.eventBusProvider.get());
        injectAdRewardRepository(instance, this.adRewardRepositoryProvider.get());
    }

    /**
     * Assigns without a null check, so passing null leaves the activity without that dependency.
     */
    public static void injectGson(UnityMatchGameActivity instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectEventBus(UnityMatchGameActivity instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }

    public static void injectAdRewardRepository(UnityMatchGameActivity instance, AdRewardRepository adRewardRepository) {
        instance.mAdRewardRepository = adRewardRepository;
    }
}
