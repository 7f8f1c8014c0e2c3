/*
 * Performs Dagger member injection for UpgradeActivity. It fills the support and framework
 * fragment injectors through the DaggerAppCompatActivity injector, then sets mBus. Each provider
 * is resolved at injection time, not when the injector is built. injectEventBus writes the field
 * directly, which works because mBus is package-visible.
 */
package com.evlaza.cocos.controller.upgrade;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivityMembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<EventBus> eventBusProvider;

  public UpgradeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<EventBus> eventBusProvider) {
    return new UpgradeActivityMembersInjector(
        supportFragmentInjectorProvider, fragmentInjectorProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    // The base-class fragment injectors are set before the activity's own field, which keeps
    // superclass-first injection order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static so it can also be called on its own for a single field. It requires mBus to stay
   * non-private.
   */
  public static void injectEventBus(UpgradeActivity instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }
}
