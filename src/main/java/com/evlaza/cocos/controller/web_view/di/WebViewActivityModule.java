/*
 * Registers an AndroidInjector factory for WebViewActivity in the Activity-keyed injector map, so
 * the dispatching injector can find the subcomponent builder by the activity's class. The builder
 * itself is bound as the factory, and each injection builds a fresh @PerActivity-scoped
 * subcomponent that injects the activity.
 */
package com.evlaza.cocos.controller.web_view.di;

import android.app.Activity;

import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebViewActivityModule.WebViewActivitySubcomponent.class)
public abstract class WebViewActivityModule {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private WebViewActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindWebViewActivityFactory(
      WebViewActivitySubcomponent.Builder builder
  );

  @PerActivity
  @Subcomponent
  public interface WebViewActivitySubcomponent
      extends AndroidInjector<WebViewActivity> {

    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
