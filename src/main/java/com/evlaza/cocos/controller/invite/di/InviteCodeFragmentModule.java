/*
 * Declares a Dagger subcomponent that injects InviteCodeFragment and registers its builder in the
 * support-fragment injector map under the fragment's class key. The subcomponent carries the
 * per-activity scope, the same scope as the activity subcomponent.
 */
package com.evlaza.cocos.controller.invite.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InviteCodeFragmentModule.InviteCodeFragmentSubcomponent.class)
public abstract class InviteCodeFragmentModule {
    private InviteCodeFragmentModule() {
    }
    @PerActivity
    @Subcomponent
    public interface InviteCodeFragmentSubcomponent extends AndroidInjector<InviteCodeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteCodeFragment> {
        }
    }

    /**
     * The key is the support FragmentKey, so this entry reaches only androidx fragments, not
     * framework ones.
     */
    @Binds
    @IntoMap
    @FragmentKey(InviteCodeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInviteCodeFragmentInjectorFactory(InviteCodeFragmentSubcomponent.Builder builder);
}
