package com.evlaza.model.geocoding.module;

import dagger.Module;

/**
 * Provides nothing: the component only accepts it (setGeocodingApiModule) and checks it for null.
 */
@Module
public class GeocodingApiModule {
}
