/*
 * Puts the Application passed to the constructor into the graph as the Context binding, so every
 * injected Context is the application itself and never an Activity.
 */
package com.evlaza.cocos.app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The only source of the application Context in the graph.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton
    Context provideContext() {
        return application;
    }
}
