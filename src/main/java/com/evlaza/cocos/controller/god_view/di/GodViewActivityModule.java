/*
 * Has Dagger generate injector subcomponents for GodViewActivity and GodViewFragment, each
 * registered in its own injector map by class.
 */
package com.evlaza.cocos.controller.god_view.di;

import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GodViewActivityModule {
    @ContributesAndroidInjector
    @PerActivity
    abstract GodViewActivity contributeGodViewActivityInjector();

    /**
     * The fragment gets its own subcomponent, separate from the activity's one above.
     */
    @ContributesAndroidInjector
    @PerActivity
    abstract GodViewFragment contributeGodViewFragmentInjector();
}
