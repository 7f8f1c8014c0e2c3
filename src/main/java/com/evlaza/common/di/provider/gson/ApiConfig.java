/*
 * Immutable holder for the base URL passed in; Retrofit expects it to end with a slash.
 */
package com.evlaza.common.di.provider.gson;

/**
 * The API server that Retrofit talks to.
 */
public final class ApiConfig {
    private final String baseUrl;

    public ApiConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
