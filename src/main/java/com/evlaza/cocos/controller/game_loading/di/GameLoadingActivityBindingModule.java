/*
 * Registers a per-activity subcomponent for GameLoadingActivity. It adds the subcomponent's
 * builder to a map keyed by the activity class, so the dispatching injector can find the right
 * injector when that activity is injected.
 */
package com.evlaza.cocos.controller.game_loading.di;

import android.app.Activity;

import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameLoadingActivityBindingModule.GameLoadingActivitySubcomponent.class)
public abstract class GameLoadingActivityBindingModule {

    /**
     * The private constructor blocks instances and outside subclasses; the module only declares
     * bindings.
     */
    private GameLoadingActivityBindingModule() {
    }

    @PerActivity
    @Subcomponent
    public interface GameLoadingActivitySubcomponent extends AndroidInjector<GameLoadingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameLoadingActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GameLoadingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindGameLoadingActivityInjector(GameLoadingActivitySubcomponent.Builder builder);
}
