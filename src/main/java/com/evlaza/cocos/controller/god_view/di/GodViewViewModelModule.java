/*
 * Adds GodViewViewModel to the ViewModel map under its class key, so a class-keyed factory can
 * build it with its dependencies.
 */
package com.evlaza.cocos.controller.god_view.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class GodViewViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(GodViewViewModel.class)
    abstract ViewModel bindGodViewViewModel(GodViewViewModel viewmodel);
}
