/*
 * Builds the app's Gson from a GsonConfig and keeps the last one built in a static field, so code
 * outside injection can reach it through get. get returns null until create has run at least once.
 */
package com.evlaza.common.di.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.common.support.gson.DateTimeTypeAdapter;

import org.threeten.bp.ZonedDateTime;

public final class GsonProvider {
    private static Gson gson;

    private GsonProvider() {}

    static synchronized Gson create(GsonConfig gsonConfig) {
        GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient();
        for (TypeAdapterFactory typeAdapterFactory : gsonConfig.getTypeAdapterFactories()) {
            builder.registerTypeAdapterFactory(typeAdapterFactory);
        }
        // ZonedDateTime values use an adapter built from the config's formatter, not the fixed
        // date pattern set above.
        builder.registerTypeAdapter(ZonedDateTime.class, new DateTimeTypeAdapter(gsonConfig.getDateTimeFormatter()));

        // Each call replaces the shared instance, and the synchronized method keeps concurrent
        // builds from interleaving.
        gson = builder.create();
        return gson;
    }

    public static Gson get() {
        return gson;
    }
}
