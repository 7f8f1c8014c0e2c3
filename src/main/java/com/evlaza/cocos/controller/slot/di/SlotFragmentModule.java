/*
 * Dagger module that declares a subcomponent for SlotFragment and binds its builder into the
 * support-fragment injector map under the SlotFragment class key, so dagger-android finds it when
 * the fragment is injected.
 */
package com.evlaza.cocos.controller.slot.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SlotFragment and maps its builder in the support-fragment
 * map.
 */
@Module(subcomponents = SlotFragmentModule.SlotFragmentSubcomponent.class)
public abstract class SlotFragmentModule {
    private SlotFragmentModule() {
    }

    /**
     * The fragment subcomponent carries the same PerActivity scope annotation as the activity
     * subcomponent.
     */
    @PerActivity
    @Subcomponent
    public interface SlotFragmentSubcomponent extends AndroidInjector<SlotFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SlotFragment> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(SlotFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSlotFragmentInjectorFactory(SlotFragmentSubcomponent.Builder builder);
}
