/*
 * Registers Dagger Android injectors for SlotActivity and SlotFragment, each scoped PerActivity,
 * so that their @Inject fields, such as the activity's EventBus, get filled.
 */
package com.evlaza.cocos.controller.slot.di

import com.evlaza.cocos.controller.slot.SlotActivity
import com.evlaza.cocos.controller.slot.fragment.SlotFragment
import com.evlaza.common.di.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SlotBindingModule {
    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindSlotActivity(): SlotActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindSlotFragment(): SlotFragment
}
