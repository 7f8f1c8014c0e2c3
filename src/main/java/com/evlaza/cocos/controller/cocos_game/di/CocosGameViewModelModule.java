/*
 * Adds CocosGameViewModel to the ViewModel multibinding map, keyed by its class, so that code
 * reading the map can create it by class. The plugin game, cash and joy API modules are included,
 * so their bindings are installed wherever this module is.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.di.ViewModelKey;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {PluginGameApiModule.class, CashApiModule.class, JoyApiModule.class})
public abstract class CocosGameViewModelModule {

    // Because this is @Binds on a concrete parameter, Dagger must be able to build
    // CocosGameViewModel itself, and the map entry returns that instance typed as ViewModel.
    @Binds
    @IntoMap
    @ViewModelKey(CocosGameViewModel.class)
    abstract ViewModel bindCocosGameViewModel(CocosGameViewModel viewModel);
}
