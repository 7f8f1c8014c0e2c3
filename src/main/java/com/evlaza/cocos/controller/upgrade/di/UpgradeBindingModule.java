/*
 * Wires UpgradeActivity into Dagger's Android injection by hand. A per-activity subcomponent
 * injects the activity, and its builder is bound into the activity-keyed map of injector factories
 * that dispatching injectors look up.
 */
package com.evlaza.cocos.controller.upgrade.di;

import android.app.Activity;

import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UpgradeBindingModule.UpgradeActivitySubcomponent.class)
public abstract class UpgradeBindingModule {
    private UpgradeBindingModule() {
    }

    /**
     * Puts the subcomponent builder into the map under UpgradeActivity, so injecting that activity
     * goes through this subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(UpgradeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindUpgradeActivityBuilder(
            UpgradeActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent
    public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpgradeActivity> {
        }
    }
}
