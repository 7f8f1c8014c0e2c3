package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.Provides;

import retrofit2.s;

@dagger.Module
public class PluginGameApiModule {
  /**
   * The PluginGameApi is built from the injected s instance.
   */
  @Provides
  PluginGameApi providePluginGameApi(s retrofit) {
    return retrofit.a(PluginGameApi.class);
  }
}
