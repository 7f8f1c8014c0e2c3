/*
 * Injects WebViewActivity's Dagger fields: the support and framework fragment injectors that
 * DaggerAppCompatActivity keeps, and the activity's own EventBus. Each provider is held from
 * construction and queried once per injectMembers call. The static create and injectEventBus
 * helpers let callers build the injector or set only the bus.
 */
package com.evlaza.cocos.controller.web_view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<EventBus> busProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    return new WebViewActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, busProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Superclass injector fields are set first, then the activity's own bus.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectEventBus(instance, busProvider.get());
  }

  /**
   * Writes the package-private mBus field directly, which requires the field to be non-private.
   */
  public static void injectEventBus(WebViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
