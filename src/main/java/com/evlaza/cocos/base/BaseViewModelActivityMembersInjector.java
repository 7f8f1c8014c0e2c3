/*
 * Dagger members injector for the generic BaseViewModelActivity, doing the same work as the plain
 * BaseActivity injector. It fetches the support and framework fragment dispatching injectors from
 * their providers and assigns them through the DaggerAppCompatActivity helpers. V and D are only
 * carried through so the injector matches BaseViewModelActivity<V, D>. No view-model or binding
 * member is injected here.
 */
package com.evlaza.cocos.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evlaza.common.base.BaseViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelActivityMembersInjector<V extends BaseViewModel, D extends ViewDataBinding>
    implements MembersInjector<BaseViewModelActivity<V, D>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public BaseViewModelActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  /**
   * The caller fixes V and D through the target type. Otherwise the returned injector is the same
   * as one built with the constructor.
   */
  public static <V extends BaseViewModel, D extends ViewDataBinding> MembersInjector<BaseViewModelActivity<V, D>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new BaseViewModelActivityMembersInjector<V, D>(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(BaseViewModelActivity<V, D> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }
}
