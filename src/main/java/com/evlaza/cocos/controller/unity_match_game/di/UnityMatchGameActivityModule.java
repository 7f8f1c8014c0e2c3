/*
 * Registers an injector for UnityMatchGameActivity by hand. A per-activity scoped subcomponent
 * injects the activity's members, and a map binding files that subcomponent's builder under the
 * activity's class among the activity injector factories.
 */
package com.evlaza.cocos.controller.unity_match_game.di;

import android.app.Activity;

import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnityMatchGameActivityModule.UnityMatchGameActivitySubcomponent.class)
public abstract class UnityMatchGameActivityModule {

    /**
     * The abstract module only carries binding declarations, so this private constructor means it
     * is never instantiated.
     */
    private UnityMatchGameActivityModule() {
    }

    @PerActivity
    @Subcomponent
    public interface UnityMatchGameActivitySubcomponent extends AndroidInjector<UnityMatchGameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnityMatchGameActivity> {
        }
    }

    /**
     * The activity-class key lets dagger-android find this builder when a UnityMatchGameActivity
     * is injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(UnityMatchGameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindUnityMatchGameActivityInjectorFactory(
            UnityMatchGameActivitySubcomponent.Builder builder);
}
