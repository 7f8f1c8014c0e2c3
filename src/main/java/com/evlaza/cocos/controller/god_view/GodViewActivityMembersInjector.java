/*
 * Injects GodViewActivity by taking one value from each of three providers. The two fragment
 * dispatching injectors go through the base activity's helpers, and the event bus goes into the
 * activity's package-private field.
 */
package com.evlaza.cocos.controller.god_view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewActivityMembersInjector implements MembersInjector<GodViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EventBus> busProvider;

  public GodViewActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GodViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    return new GodViewActivityMembersInjector(
        fragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        busProvider);
  }

  /**
   * The base-class injectors are set before the activity's own bus field, and every call asks each
   * provider again.
   */
  @Override
  public void injectMembers(GodViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectEventBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, which relies on mBus being package-private in the same package.
   * getBus returns whatever was assigned here.
   */
  public static void injectEventBus(GodViewActivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
