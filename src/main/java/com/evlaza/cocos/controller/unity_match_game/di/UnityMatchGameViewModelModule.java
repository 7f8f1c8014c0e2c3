/*
 * Puts UnityMatchGameViewModel into the ViewModel map keyed by its class. It also pulls in the
 * plugin-game, cash and joy API modules so their bindings sit in the same graph.
 */
package com.evlaza.cocos.controller.unity_match_game.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.common.di.ViewModelKey;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {
    PluginGameApiModule.class,
    CashApiModule.class,
    JoyApiModule.class
})
public abstract class UnityMatchGameViewModelModule {

    // As a @Binds method it has no body: the injected view model instance itself becomes the map
    // value under its class key.
    @Binds
    @IntoMap
    @ViewModelKey(UnityMatchGameViewModel.class)
    abstract ViewModel bindUnityMatchGameViewModel(UnityMatchGameViewModel viewModel);
}
