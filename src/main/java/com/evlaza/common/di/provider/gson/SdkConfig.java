/*
 * Immutable bundle of six values fixed at construction. Nothing is checked, so null strings reach
 * callers as given.
 */
package com.evlaza.common.di.provider.gson;

/**
 * What the network layer needs to know about the app and device: AuthInterceptor signs and
 * decorates requests with it, and isDebug turns on the logging, curl and Stetho interceptors.
 */
public final class SdkConfig {
    private final String userAgent;
    private final String deviceId;
    /**
     * Identifier half of the credential pair, and secretKey is the other half; both are read
     * together when requests are signed.
     */
    private final String secretId;
    private final String secretKey;
    private final String appVersion;
    private final boolean debug;

    /**
     * Argument order matters: the five String parameters share one type, so swapping deviceId,
     * secretId or secretKey still compiles without complaint.
     */
    public SdkConfig(String userAgent, String deviceId, String secretId, String secretKey,
                     String appVersion, boolean debug) {
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.appVersion = appVersion;
        this.debug = debug;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isDebug() {
        return debug;
    }
}
