/*
 * Registers an injector factory for LoginFragment in Dagger's androidx Fragment injector map,
 * keyed by the fragment class. When the fragment is injected, the nested Builder creates a
 * PerActivity-scoped subcomponent that injects it.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginFragmentModule.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule {

    private LoginFragmentModule() {
    }

    @PerActivity
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
        }
    }

    /**
     * The key type comes from the support package, so this entry goes into the androidx Fragment
     * map.
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindLoginFragmentInjectorFactory(LoginFragmentSubcomponent.Builder builder);
}
