/*
 * Carries the token from the push registration callback to default-bus subscribers; it is set once
 * and never changes.
 */
package com.evlaza.umeng;

/**
 * Posted when the push SDK hands out this device's token.
 */
public class PushTokenEvent {
    private final String token;

    public PushTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
