/*
 * Dagger module that supplies the single DateTimeFormatter used for the API's date-times.
 */
package com.evlaza.model.provider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;

@Module
public class ModelConfigModule {

    /**
     * The format of the API's date-times, e.g. 2020-01-02T03:04:05+08:00.
     */
    @Provides
    @Singleton
    DateTimeFormatter provideDateTimeFormatter() {
        // ISO_OFFSET_DATE_TIME needs an offset, so a date-time sent without one fails to parse.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }
}
