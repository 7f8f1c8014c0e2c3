/*
 * Implements GsonConfig as a value class. Its builder collects both properties and rejects null at
 * each setter, and build() checks that both were set before it calls the private constructor.
 * equals and hashCode are based on the list and the formatter, so two configs built from equal
 * parts behave the same in sets and as map keys.
 */
package com.evlaza.common.di.provider.gson;

import com.google.gson.TypeAdapterFactory;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

final class GsonConfigImpl extends GsonConfig {
    private final List<TypeAdapterFactory> typeAdapterFactories;
    private final DateTimeFormatter dateTimeFormatter;

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    @Override
    public List<TypeAdapterFactory> getTypeAdapterFactories() {
        return typeAdapterFactories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GsonConfig) {
            GsonConfig that = (GsonConfig) o;
            // Compares through the getters rather than the fields, so any GsonConfig with an equal
            // list and formatter counts as equal, not only GsonConfigImpl instances.
            return typeAdapterFactories.equals(that.getTypeAdapterFactories())
                    && dateTimeFormatter.equals(that.getDateTimeFormatter());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by the constant between the two XORs makes field order matter, so swapping
        // the two hashes usually changes the result; int overflow simply wraps.
        int h = 1000003;
        h ^= typeAdapterFactories.hashCode();
        h *= 1000003;
        h ^= dateTimeFormatter.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GsonConfig{"
                + "typeAdapterFactories=" + typeAdapterFactories + ", "
                + "dateTimeFormatter=" + dateTimeFormatter
                + "}";
    }

    /**
     * Private so that instances come only from GsonConfigImplBuilder.build(), which has already
     * checked both arguments for null.
     */
    private GsonConfigImpl(List<TypeAdapterFactory> typeAdapterFactories, DateTimeFormatter dateTimeFormatter) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through getTypeAdapterFactories().
        this.typeAdapterFactories = typeAdapterFactories;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    static final class GsonConfigImplBuilder extends GsonConfigBuilder {
        private List<TypeAdapterFactory> typeAdapterFactories;
        private DateTimeFormatter dateTimeFormatter;

        @Override
        public GsonConfigBuilder setTypeAdapterFactories(List<TypeAdapterFactory> typeAdapterFactories) {
            // Null is rejected here at once, so build() sees null only for a property that was
            // never set.
            if (typeAdapterFactories == null) {
                throw new NullPointerException("Null typeAdapterFactories");
            }
            this.typeAdapterFactories = typeAdapterFactories;
            return this;
        }

        @Override
        public GsonConfigBuilder setDateTimeFormatter(DateTimeFormatter dateTimeFormatter) {
            if (dateTimeFormatter == null) {
                throw new NullPointerException("Null dateTimeFormatter");
            }
            this.dateTimeFormatter = dateTimeFormatter;
            return this;
        }

        @Override
        public GsonConfig build() {
            // Collects the name of each unset property so that one exception reports all of them;
            // with both unset, the message reads "Missing required properties:
            // typeAdapterFactories dateTimeFormatter".
            String missing = "";
            if (this.typeAdapterFactories == null) {
                missing += " typeAdapterFactories";
            }
            if (this.dateTimeFormatter == null) {
                missing += " dateTimeFormatter";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new GsonConfigImpl(
                    this.typeAdapterFactories,
                    this.dateTimeFormatter);
        }
    }

}
