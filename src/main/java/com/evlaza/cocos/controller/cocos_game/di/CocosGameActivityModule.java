/*
 * Registers an injector factory for CocosGameActivity in Dagger's activity injector map, keyed by
 * that class. Android injection of the activity looks up this key and uses the nested Builder to
 * create a PerActivity-scoped subcomponent, which then injects the activity.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import android.app.Activity;

import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CocosGameActivityModule.CocosGameActivitySubcomponent.class)
public abstract class CocosGameActivityModule {

    /**
     * The private constructor keeps the module from being instantiated, since Dagger only reads
     * its abstract binding.
     */
    private CocosGameActivityModule() {
    }

    @PerActivity
    @Subcomponent
    public interface CocosGameActivitySubcomponent extends AndroidInjector<CocosGameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CocosGameActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(CocosGameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCocosGameActivityInjectorFactory(CocosGameActivitySubcomponent.Builder builder);
}
