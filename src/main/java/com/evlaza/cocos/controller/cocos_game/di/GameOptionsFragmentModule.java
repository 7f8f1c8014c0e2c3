/*
 * Registers an injector factory for GameOptionsFragment in Dagger's androidx Fragment injector
 * map, keyed by the fragment class. When the fragment is injected, the nested Builder creates a
 * new PerActivity-scoped subcomponent that performs the injection.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameOptionsFragmentModule.GameOptionsFragmentSubcomponent.class)
public abstract class GameOptionsFragmentModule {

    /**
     * The private constructor prevents instantiation, since only the abstract binding is used.
     */
    private GameOptionsFragmentModule() {
    }

    @PerActivity
    @Subcomponent
    public interface GameOptionsFragmentSubcomponent extends AndroidInjector<GameOptionsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameOptionsFragment> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(GameOptionsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindGameOptionsFragmentInjectorFactory(GameOptionsFragmentSubcomponent.Builder builder);
}
