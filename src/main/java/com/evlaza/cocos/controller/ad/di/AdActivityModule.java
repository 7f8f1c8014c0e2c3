/*
 * Declares Dagger wiring for AdActivity: a per-activity scoped subcomponent that injects
 * AdActivity, and a binding that puts its builder into the activity injector map under the
 * AdActivity key.
 */
package com.evlaza.cocos.controller.ad.di;

import android.app.Activity;

import com.evlaza.cocos.controller.ad.AdActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AdActivityModule.AdActivitySubcomponent.class)
public abstract class AdActivityModule {
    private AdActivityModule() {}

    @PerActivity
    @Subcomponent
    public interface AdActivitySubcomponent extends AndroidInjector<AdActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdActivity> {

        }
    }

    /**
     * The map key is the activity class because AndroidInjection.inject looks up the injector
     * factory by that class.
     */
    @Binds
    @IntoMap
    @ActivityKey(AdActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAdActivityBuilder(AdActivitySubcomponent.Builder builder);
}
