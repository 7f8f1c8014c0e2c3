/*
 * Declares a per-activity subcomponent for GodViewActivity and maps its builder under the activity
 * class. The dispatching activity injector then picks this builder when that activity is injected.
 */
package com.evlaza.cocos.controller.god_view.di;

import android.app.Activity;

import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GodViewActivityBindingModule.GodViewActivitySubcomponent.class)
public abstract class GodViewActivityBindingModule {

    private GodViewActivityBindingModule() {
    }

    /**
     * PerActivity ties every binding marked with that scope to one subcomponent instance, so such
     * bindings are shared within a single activity.
     */
    @PerActivity
    @Subcomponent
    public interface GodViewActivitySubcomponent extends AndroidInjector<GodViewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GodViewActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GodViewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindGodViewActivityInjector(GodViewActivitySubcomponent.Builder builder);
}
