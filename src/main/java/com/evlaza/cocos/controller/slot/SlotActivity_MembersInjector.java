/*
 * Fills SlotActivity's injected fields: the support and framework fragment injectors that
 * DaggerAppCompatActivity uses to inject its fragments, plus the mBus event bus. injectMembers
 * reads each provider once per call and writes the base-class injectors first, then the activity's
 * own field. injectEventBus is static, so the bus can also be written without a provider.
 */
package com.evlaza.cocos.controller.slot;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotActivity_MembersInjector implements MembersInjector<SlotActivity> {
  /**
   * Support and framework Fragment are different types, so each has its own dispatching injector
   * and provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EventBus> mBusProvider;

  public SlotActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> mBusProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SlotActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> mBusProvider) {
    return new SlotActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mBusProvider);
  }

  @Override
  public void injectMembers(SlotActivity instance) {
    // Delegates to the base class's injector helpers, so SlotActivity gets the same
    // fragment-injector fields as any DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectEventBus(instance, mBusProvider.get());
  }

  public static void injectEventBus(SlotActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
