/*
 * Dagger members injector for AdActivity. Besides the two fragment dispatching injectors set
 * through the DaggerAppCompatActivity helpers, it fills the activity's EventBus and
 * AdRewardRepository fields from their own providers. injectMembers takes one value from each of
 * the four providers in a fixed order: the base-class injectors first, then the activity's own
 * fields. The static inject methods each assign a single field and can be called on their own.
 */
package com.evlaza.cocos.controller.ad;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdActivityMembersInjector implements MembersInjector<AdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<EventBus> mBusProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public AdActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<EventBus> mBusProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.mBusProvider = mBusProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  public static MembersInjector<AdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<EventBus> mBusProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    return new AdActivityMembersInjector(fragmentInjector, frameworkFragmentInjector, mBusProvider, mAdRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectEventBus(instance, mBusProvider.get());
    injectAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mBus in AdActivity must stay non-private and in this package.
   */
  public static void injectEventBus(AdActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * The same direct field write, for the repository that AdActivity.onCreate passes to its
   * AdLifecycleObserver.
   */
  public static void injectAdRewardRepository(AdActivity instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
