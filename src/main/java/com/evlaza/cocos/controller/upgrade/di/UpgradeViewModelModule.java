/*
 * Adds UpgradeViewModel to the ViewModel multibinding map under its class key, so a map-backed
 * factory can create it with injected dependencies.
 */
package com.evlaza.cocos.controller.upgrade.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class UpgradeViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(UpgradeViewModel.class)
    abstract ViewModel bindUpgradeViewModel(UpgradeViewModel viewModel);
}
