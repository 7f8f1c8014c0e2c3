/*
 * Holds the shared fixtures of the TopOn tests: the process-wide TopOnManager, an event list that
 * recorder listeners append to, and the screen and activity that start makes. Tests call start, or
 * app() with initTopOn for partial setups, before any show call. JUnit makes a new instance for
 * each test method, so each test sees only its own events.
 */
package com.evlaza.topon;

import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.topon.listener.AdDismissListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the ads as CocosGameActivity does (initTopOn with the app's builder chain, then preHandle
 * with a screen of the app) against the ad SDK stand-in, and records what a caller's listener hears.
 * The ad layer is process-wide, so each test class sets it up once.
 */
abstract class TopOnTestBase extends BaseAppTest {

    /**
     * One placement id per format; TopOnDestroyTest passes an AdConfig with nulls for the formats
     * it leaves out.
     */
    static final TopOnConfig.AdConfig ALL_FORMATS = new TopOnConfig.AdConfig(
            Collections.singletonList("rv-id"), Collections.singletonList("inter-id"),
            Collections.singletonList("nb-id"), Collections.singletonList("nm-id"),
            "banner-id", "mrec-id", "splash-id");

    final TopOnManager manager = TopOnManager.getInstance();
    final List<String> events = new ArrayList<>();
    ActivityController<AppCompatActivity> screen;
    AppCompatActivity activity;

    /**
     * The lambda sets the app, debug flag, app id and ad config on what builder.build() returns,
     * and calls setAppKey only when appKey is not null. TopOnInitTest passes null to get a config
     * without a key.
     */
    void initTopOn(String appKey, TopOnConfig.AdConfig adConfig) {
        manager.initTopOn(builder -> {
            builder.build()
                    .setApplication(app())
                    .setDebugEnabled(true)
                    .setAppId("app-id")
                    .setAdConfig(adConfig);
            if (appKey != null) {
                builder.setAppKey(appKey);
            }
            return null;
        });
    }

    /**
     * Init runs first; preHandle then gets a screen that setup() has already taken through create,
     * start and resume.
     */
    void start(TopOnConfig.AdConfig adConfig) {
        initTopOn("app-key", adConfig);
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = screen.get();
        manager.preHandle(activity);
    }

    /**
     * Each callback appends its own name to events, and an error appends its errorInfo after a
     * space, e.g. "onAdError AD_NOT_READY".
     */
    AdDismissListener recorder() {
        return new AdDismissListener() {
            @Override
            public void onAdReady() {
                events.add("onAdReady");
            }

            @Override
            public void onAdStarted() {
                events.add("onAdStarted");
            }

            @Override
            public void onAdDismissed() {
                events.add("onAdDismissed");
            }

            @Override
            public void onAdError(String errorInfo) {
                events.add("onAdError " + errorInfo);
            }
        };
    }
}
