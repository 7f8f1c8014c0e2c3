/*
 * Registers an injector for PresidentRewardDialog by hand. A per-activity scoped subcomponent
 * injects the dialog's members, and a map binding files that subcomponent's builder under the
 * dialog's class among the fragment injector factories.
 */
package com.evlaza.cocos.controller.unity_match_game.di;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PresidentRewardDialogModule.PresidentRewardDialogSubcomponent.class)
public abstract class PresidentRewardDialogModule {

    /**
     * The abstract module only carries binding declarations, so this private constructor means it
     * is never instantiated.
     */
    private PresidentRewardDialogModule() {
    }

    @PerActivity
    @Subcomponent
    public interface PresidentRewardDialogSubcomponent extends AndroidInjector<PresidentRewardDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PresidentRewardDialog> {
        }
    }

    /**
     * The fragment-class key lets dagger-android find this builder when a PresidentRewardDialog is
     * injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(PresidentRewardDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindPresidentRewardDialogInjectorFactory(
            PresidentRewardDialogSubcomponent.Builder builder);
}
