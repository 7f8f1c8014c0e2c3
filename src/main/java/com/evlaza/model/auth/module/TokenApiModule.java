/*
 * Supplies one TokenApi per scoped component, created by Retrofit from the TokenApi interface.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class TokenApiModule {

  @Singleton


  @Provides
  TokenApi provideTokenApi(Retrofit retrofit) {
    return retrofit.create(TokenApi.class);
  }



}
