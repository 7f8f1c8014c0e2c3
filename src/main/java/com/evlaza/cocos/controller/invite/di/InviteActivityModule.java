/*
 * Declares a Dagger subcomponent that injects InviteActivity and puts its builder into the
 * activity injector map under the InviteActivity class key. dagger.android can then find the
 * injector when the activity asks for injection. The subcomponent is scoped per activity.
 */
package com.evlaza.cocos.controller.invite.di;

import android.app.Activity;

import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InviteActivityModule.InviteActivitySubcomponent.class)
public abstract class InviteActivityModule {
    private InviteActivityModule() {
    }
    @PerActivity
    @Subcomponent
    public interface InviteActivitySubcomponent extends AndroidInjector<InviteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteActivity> {
        }
    }

    /**
     * Binding the builder as the factory means the InviteActivity.class key yields a subcomponent
     * builder whenever that activity is injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(InviteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInviteActivityInjectorFactory(InviteActivitySubcomponent.Builder builder);
}
