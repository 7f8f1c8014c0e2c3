/*
 * Dagger module that builds SlotApi from the injected Retrofit; unlike UserInfoModule, it has no
 * scope annotation.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SlotApiModule {

    @Provides
    SlotApi provideSlotApi(Retrofit retrofit) {
        return retrofit.create(SlotApi.class);
    }
}
