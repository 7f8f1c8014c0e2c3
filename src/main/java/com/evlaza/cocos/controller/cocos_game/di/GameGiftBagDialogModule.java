/*
 * Registers an injector factory for GameGiftBagDialog in Dagger's androidx Fragment injector map,
 * keyed by the dialog class. When the dialog is injected, the nested Builder creates a new
 * PerActivity-scoped subcomponent that performs the injection.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameGiftBagDialogModule.GameGiftBagDialogSubcomponent.class)
public abstract class GameGiftBagDialogModule {

    /**
     * The private constructor prevents instantiation, since the module only carries an abstract
     * binding.
     */
    private GameGiftBagDialogModule() {
    }

    /**
     * PerActivity-scoped bindings live as long as this subcomponent instance.
     */
    @PerActivity
    @Subcomponent
    public interface GameGiftBagDialogSubcomponent extends AndroidInjector<GameGiftBagDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameGiftBagDialog> {
        }
    }

    /**
     * The map holds androidx Fragment injectors, so this entry is reached only through
     * androidx Fragment injection.
     */
    @Binds
    @IntoMap
    @FragmentKey(GameGiftBagDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindGameGiftBagDialogInjectorFactory(GameGiftBagDialogSubcomponent.Builder builder);
}
