/*
 * Dagger module that declares a per-activity subcomponent for SlotActivity and binds its builder
 * into the activity injector map under the SlotActivity class key, where dagger-android looks it
 * up when the activity is injected.
 */
package com.evlaza.cocos.controller.slot.di;

import android.app.Activity;

import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SlotActivity and maps its builder under the activity's
 * class.
 */
@Module(subcomponents = SlotActivityModule.SlotActivitySubcomponent.class)
public abstract class SlotActivityModule {
    /**
     * The module has only abstract bindings, so it is never instantiated.
     */
    private SlotActivityModule() {
    }

    @PerActivity
    @Subcomponent
    public interface SlotActivitySubcomponent extends AndroidInjector<SlotActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SlotActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(SlotActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSlotActivityInjectorFactory(SlotActivitySubcomponent.Builder builder);
}
