/*
 * Declares injectors for the web-view activity and fragment through @ContributesAndroidInjector,
 * which makes Dagger create the subcomponent and map entry for each returned type, scoped
 * @PerActivity.
 */
package com.evlaza.cocos.controller.web_view.di;

import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WebViewInjectorModule {

  /**
   * The return type picks the class the injector is for; the method is never called.
   */
  @ContributesAndroidInjector
  @PerActivity
  abstract WebViewActivity contributeWebViewActivityInjector();

  @ContributesAndroidInjector
  @PerActivity
  abstract WebViewFragment contributeWebViewFragmentInjector();
}
