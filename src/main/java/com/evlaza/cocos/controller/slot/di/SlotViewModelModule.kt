/*
 * Adds SlotViewModel to Dagger's map of ViewModel providers under its class key, so a factory
 * backed by that map can create it on request.
 */
package com.evlaza.cocos.controller.slot.di

import androidx.lifecycle.ViewModel
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel
import com.evlaza.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SlotViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SlotViewModel::class)
    abstract fun bindSlotViewModel(viewModel: SlotViewModel): ViewModel
}
