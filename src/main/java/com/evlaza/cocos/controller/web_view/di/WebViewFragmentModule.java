/*
 * Does the same wiring for WebViewFragment. Its subcomponent builder is bound under the fragment's
 * class in the support-library Fragment-keyed map, so a fragment injector looks it up by class and
 * builds a subcomponent for each injection.
 */
package com.evlaza.cocos.controller.web_view.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebViewFragmentModule.WebViewFragmentSubcomponent.class)
public abstract class WebViewFragmentModule {
  private WebViewFragmentModule() {}

  @Binds
  @IntoMap
  @FragmentKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindWebViewFragmentFactory(
      WebViewFragmentSubcomponent.Builder builder
  );

  @PerActivity
  @Subcomponent
  public interface WebViewFragmentSubcomponent
      extends AndroidInjector<WebViewFragment> {

    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<WebViewFragment> {
    }
  }
}
