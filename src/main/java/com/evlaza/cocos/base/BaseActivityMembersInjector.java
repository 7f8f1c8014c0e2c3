/*
 * Dagger members injector for BaseActivity. It holds providers for the support-library and
 * framework fragment dispatching injectors. On injectMembers it takes one instance from each
 * provider and hands it to the activity through the DaggerAppCompatActivity injection helpers. The
 * static create method does the same as the constructor.
 */
package com.evlaza.cocos.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public BaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new BaseActivityMembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call to injectMembers calls get() on both providers. Whether the activity receives a
    // shared or a fresh injector depends on how each provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }
}
