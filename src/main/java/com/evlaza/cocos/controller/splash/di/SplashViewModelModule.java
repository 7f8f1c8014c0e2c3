package com.evlaza.cocos.controller.splash.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.splash.SplashViewModel;
import com.evlaza.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Requesting SplashViewModel by class resolves through this map key; a second binding with the
 * same key fails when the graph is built.
 */
@Module
public abstract class SplashViewModelModule {

    /**
     * Binds {@link SplashViewModel} into the multibound ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel model);
}
