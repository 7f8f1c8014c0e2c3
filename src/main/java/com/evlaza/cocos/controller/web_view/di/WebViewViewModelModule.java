/*
 * Puts WebViewViewModel into the ViewModel map under its class key, so a map-backed ViewModel
 * factory can hand out an instance that Dagger builds.
 */
package com.evlaza.cocos.controller.web_view.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class WebViewViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(WebViewViewModel.class)
  abstract ViewModel bindWebViewViewModel(WebViewViewModel webViewViewModel);
}
