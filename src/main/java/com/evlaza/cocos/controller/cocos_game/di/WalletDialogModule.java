/*
 * Registers an injector factory for WalletDialog in Dagger's androidx Fragment injector map, keyed
 * by the dialog class. When the dialog is injected, the nested Builder creates a
 * PerActivity-scoped subcomponent that injects it.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletDialogModule.WalletDialogSubcomponent.class)
public abstract class WalletDialogModule {

    private WalletDialogModule() {
    }

    @PerActivity
    @Subcomponent
    public interface WalletDialogSubcomponent extends AndroidInjector<WalletDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletDialog> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(WalletDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindWalletDialogInjectorFactory(WalletDialogSubcomponent.Builder builder);
}
