/*
 * Holds two Gson settings, a date-time formatter and a list of type adapter factories, as a value
 * object. Instances come only through builder(), which returns the concrete builder from
 * GsonConfigImpl in the same package.
 */
package com.evlaza.common.di.provider.gson;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapterFactory;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

@AutoValue
public abstract class GsonConfig {

    public abstract DateTimeFormatter getDateTimeFormatter();

    public abstract List<TypeAdapterFactory> getTypeAdapterFactories();

    @AutoValue.Builder
    public abstract static class GsonConfigBuilder {
        public abstract GsonConfigBuilder setTypeAdapterFactories(List<TypeAdapterFactory> typeAdapterFactories);

        public abstract GsonConfigBuilder setDateTimeFormatter(DateTimeFormatter dateTimeFormatter);

        public abstract GsonConfig build();
    }

    public static GsonConfigBuilder builder() {
        return new GsonConfigImpl.GsonConfigImplBuilder();
    }

}
