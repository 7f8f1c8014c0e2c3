/*
 * Declares the subcomponent that injects GodViewFragment. Its builder is mapped under the fragment
 * class in the support fragment injector map, which is the map the dispatching injector for
 * androidx fragments reads.
 */
package com.evlaza.cocos.controller.god_view.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GodViewFragmentBindingModule.GodViewFragmentSubcomponent.class)
public abstract class GodViewFragmentBindingModule {

    private GodViewFragmentBindingModule() {
        // No instance for you
    }

    @Binds
    @IntoMap
    @FragmentKey(GodViewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindGodViewFragmentInjector(GodViewFragmentSubcomponent.Builder builder);

    /**
     * Carries the PerActivity scope like the activity subcomponents, so scoped bindings last as
     * long as one fragment injector instance.
     */
    @PerActivity
    @Subcomponent
    public interface GodViewFragmentSubcomponent extends AndroidInjector<GodViewFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GodViewFragment> {

        }
    }
}
