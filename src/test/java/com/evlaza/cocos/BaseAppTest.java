/*
 * Base for Robolectric tests that need the real App. Before each test the device gets an id,
 * storage stats and an empty default-bus slot, and only then does the first app() call create the
 * lazily loaded App. The backend starts once per class, and its address reaches the app through
 * SdkConfigModule's system property. Helpers give the App, point ARouter at it and pump the main
 * looper until a condition holds.
 */
package com.evlaza.cocos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.evlaza.cocos.app.App;
import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.stub.server.BackendServer;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs a test in the app as the manifest starts it (App and its Dagger graph), with the API pointed
 * at the backend stand-in. The app is created on first use, after the device has its ANDROID_ID and
 * free storage, which Robolectric's device lacks.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class BaseAppTest {

    @Before
    public void setUpDevice() {
        // The stats below give 1 << 19 free blocks of Robolectric's 4096-byte block, the 2 GB, out
        // of 1 << 20 in total.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d7e2f0a1b3c4d5e");
        // Free storage (2 GB), which a download of known length sets aside first.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // Each test's App installs its own default bus, so screens left open by an earlier test hear
        // none of this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    @BeforeClass
    public static void startBackend() {
        // Runs before any test creates the app, so the property is set when the App builds its
        // graph.
        System.setProperty(SdkConfigModule.API_BASE_URL_PROPERTY, BackendServer.start());
    }

    /** ARouter keeps the Application of its first init, and Robolectric makes one per test. */
    protected static void arouterOnThisApp() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app());
    }

    protected static App app() {
        // Under lazy loading the first call here creates the App, so it must come after
        // setUpDevice.
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, where the app's Rx chains and callbacks end, until the condition holds,
     * or fails after 30 s.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Runs every task due on the main looper before each check, so work posted by
            // callbacks is done when the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                // The 20 ms pause lets work on other threads, such as backend calls, progress
                // between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
