/*
 * Builds the singleton EventBus and the GsonConfig that the rest of the graph uses; the GsonConfig
 * takes its DateTimeFormatter from another binding in the graph.
 */
package com.evlaza.cocos.app.di;

import com.evlaza.cocos.EventBusSubscriberIndex;
import com.evlaza.cocos.utils.NullSafeAdapterFactory;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.model.base.ModelTypeAdapterFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app's EventBus and the Gson configuration.
 */
@Module
public class EventModule {

    /**
     * Built with the app's subscriber index and installed as the default bus, because some callers
     * post on EventBus.getDefault(). A process has one default bus: a second graph reuses it.
     */
    @Provides @Singleton
    EventBus provideEventBus() {
        try {
            return EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // Reached when a default bus already exists; that earlier bus is returned instead, so
            // it may lack this subscriber index.
            return EventBus.getDefault();
        }
    }

    @Provides @Singleton
    GsonConfig provideGsonConfig(DateTimeFormatter dateTimeFormatter) {
        return GsonConfig.builder()
                .setDateTimeFormatter(dateTimeFormatter)
                .setTypeAdapterFactories(Arrays.asList(NullSafeAdapterFactory.nullSafeFactory(), ModelTypeAdapterFactory.create()))
                .build();
    }
}
