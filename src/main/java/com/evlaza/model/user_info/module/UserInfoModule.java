/*
 * Dagger module that gives one @Singleton UserInfoApi, made by Retrofit from the interface.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class UserInfoModule {

    @Provides
    @Singleton
    UserInfoApi provideUserInfoApi(Retrofit retrofit) {
        return retrofit.create(UserInfoApi.class);
    }
}
