/*
 * Builds the network layer's SdkConfig from the constructor's user agent, the device id and the
 * class constants, and the ApiConfig from a system property with a fixed fallback; both are
 * singletons, so each is built once per graph.
 */
package com.evlaza.cocos.app.di;

import android.content.Context;

import com.evlaza.cocos.BuildConfig;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.system.DeviceIdUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * What the network layer knows of this build: the user agent, device id, API credentials and the
 * API server, plus the build's feature flags.
 */
@Module
public class SdkConfigModule {

    /** Debug tooling of the release configuration: file log, Stetho, ANR watchdog, WebView debugging. */
    public static final boolean IS_RELEASE_CONFIG = false;
    /** Route logs, curl output and dev screens. */
    public static final boolean SHOW_DEV_TOOLS = false;
    /** Reads the "_debug" remote-config keys. */
    public static final boolean USE_NON_RELEASE = false;
    /** Passed to DoKit. */
    public static final boolean USE_LOCAL_SERVER = false;

    /** The setting (a system property) that points the app at another API server. */
    public static final String API_BASE_URL_PROPERTY = "evlaza.api.base_url";
    static final String DEFAULT_API_BASE_URL = "https://app.example/";
    static final String API_SECRET_ID = "YOUR_API_SECRET_ID";
    static final String API_SECRET_KEY = "YOUR_API_SECRET_KEY";

    private final String userAgent;

    public SdkConfigModule(String userAgent) {
        this.userAgent = userAgent;
    }

    @Provides @Singleton
    SdkConfig provideSdkConfig(Context context) {
        // DeviceIdUtils must be initialised with a Context before getDeviceId is read on the next
        // line.
        DeviceIdUtils.init(context);
        return new SdkConfig(userAgent, DeviceIdUtils.getDeviceId().toString(), API_SECRET_ID, API_SECRET_KEY,
                BuildConfig.VERSION_NAME, SHOW_DEV_TOOLS);
    }

    @Provides @Singleton
    ApiConfig provideApiConfig() {
        // System.getProperty returns the default when the property is unset; because the binding
        // is a singleton, the URL is read once, so setting the property after the first injection
        // has no effect.
        return new ApiConfig(System.getProperty(API_BASE_URL_PROPERTY, DEFAULT_API_BASE_URL));
    }
}
