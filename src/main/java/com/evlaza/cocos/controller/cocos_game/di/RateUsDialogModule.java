/*
 * Registers an injector factory for RateUsDialog in Dagger's androidx Fragment injector map, keyed
 * by the dialog class. When the dialog is injected, the nested Builder creates a
 * PerActivity-scoped subcomponent that injects it.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RateUsDialogModule.RateUsDialogSubcomponent.class)
public abstract class RateUsDialogModule {

    private RateUsDialogModule() {
    }

    @PerActivity
    @Subcomponent
    public interface RateUsDialogSubcomponent extends AndroidInjector<RateUsDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RateUsDialog> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(RateUsDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindRateUsDialogInjectorFactory(RateUsDialogSubcomponent.Builder builder);
}
