/*
 * Adds GameLoadingViewModel to the ViewModel map under its class key, so a factory that reads that
 * map can build it by class.
 */
package com.evlaza.cocos.controller.game_loading.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;
import com.evlaza.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class GameLoadingViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(GameLoadingViewModel.class)
    abstract ViewModel bindGameLoadingViewModel(GameLoadingViewModel viewmodel);
}
