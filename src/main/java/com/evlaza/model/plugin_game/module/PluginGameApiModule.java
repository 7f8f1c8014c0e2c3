package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PluginGameApiModule {
  /**
   * The PluginGameApi is built from the injected Retrofit instance.
   */
  @Provides
  PluginGameApi providePluginGameApi(Retrofit retrofit) {
    return retrofit.create(PluginGameApi.class);
  }
}
