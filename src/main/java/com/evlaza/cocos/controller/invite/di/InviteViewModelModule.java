/*
 * Puts InviteViewModel into the ViewModel multibinding map under its own class key, so code that
 * reads that map by class can build it. It also pulls in InviteApiModule's bindings.
 */
package com.evlaza.cocos.controller.invite.di;

import androidx.lifecycle.ViewModel;

import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.common.di.ViewModelKey;
import com.evlaza.model.invite.module.InviteApiModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = InviteApiModule.class)
public abstract class InviteViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InviteViewModel.class)
    abstract ViewModel bindInviteViewModel(InviteViewModel indexViewModel);


}
