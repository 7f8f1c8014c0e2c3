/*
 * Sets up member injection for SplashActivity through dagger.android. A PerActivity-scoped
 * subcomponent injects the activity. Its builder is bound into the activity-keyed map of injector
 * factories, so a dispatching injector can find it by the SplashActivity class.
 */
package com.evlaza.cocos.controller.splash.di;

import android.app.Activity;

import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityBindingModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityBindingModule {

    /**
     * Never instantiated; the module only carries abstract bindings.
     */
    private SplashActivityBindingModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSplashActivityFactory(SplashActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
