/*
 * Injects InviteActivity for Dagger: first the two dispatching fragment injectors that the
 * DaggerAppCompatActivity base class takes, then the EventBus field. The providers are fixed at
 * construction, and create is a static shortcut to the constructor. injectEventBus is static, so
 * the bus can be set without an injector instance.
 */
package com.evlaza.cocos.controller.invite;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  /**
   * Supplies the injector for androidx Fragment subclasses.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for the framework android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EventBus> busProvider;

  public InviteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    return new InviteActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, busProvider);
  }

  /**
   * Each provider is queried once per injection. Both fragment injectors are handed to DaggerAppCompatActivity_MembersInjector before
   * the bus field is set.
   */
  @Override
  public void injectMembers(InviteActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectEventBus(instance, busProvider.get());
  }

  public static void injectEventBus(InviteActivity instance, EventBus mBus) {
    // A direct field write, which works because mBus is package-private in this same package.
    instance.mBus = mBus;
  }
}
