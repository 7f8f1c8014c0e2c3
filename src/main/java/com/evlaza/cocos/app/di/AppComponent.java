package com.evlaza.cocos.app.di;

import com.evlaza.cocos.app.App;
import com.evlaza.common.di.provider.NetworkModule;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.geocoding.module.GeocodingApiModule;
import com.evlaza.model.invite.module.InviteApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.user_info.module.UserInfoModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Root component; DaggerAppComponent is its implementation, built by App.applicationInjector().
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        SdkConfigModule.class,
        EventModule.class,
        NetworkModule.class,
        ModelConfigModule.class,
        ModelDatabaseModule.class,
        AppFeatureModules.class,
        GeocodingApiModule.class,
        InviteApiModule.class,
        PluginGameApiModule.class,
        CashApiModule.class,
        JoyApiModule.class,
        CommonApiModule.class,
        TokenApiModule.class,
        UserInfoModule.class,
        AdRewardApiModule.class,
        SlotApiModule.class
})
public interface AppComponent extends AndroidInjector<App> {
}
