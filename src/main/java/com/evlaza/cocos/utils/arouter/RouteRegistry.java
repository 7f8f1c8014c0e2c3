/*
 * Registers ARouter's route, interceptor and provider tables by hand when the installed APK has no
 * classes.dex entry. hasDex opens the APK named by sourceDir as a zip file. registerIfNoDex then
 * calls LogisticsCenter's non-public static register, through reflection, once for each name in
 * TABLES.
 */
package com.evlaza.cocos.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.utils.Consts;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.zip.ZipFile;

import timber.log.Timber;

/**
 * Registers the route tables the way the arouter-register build plugin does (LogisticsCenter's
 * register(className) for every Root, Interceptors and Providers table), for runs without a dex
 * for ARouter.init to scan. Call it before ARouter.init.
 */
public final class RouteRegistry {
    /**
     * Names are built on Consts.ROUTE_ROOT_PAKCAGE as the library spells it. Each module's Root
     * table comes before its Interceptors and Providers tables.
     */
    private static final String[] TABLES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Interceptors$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$app",
    };

    private RouteRegistry() {
    }

    /**
     * Does nothing when the APK has a dex, where ARouter.init finds the tables itself (registering
     * twice would repeat the interceptor's priority).
     */
    public static void registerIfNoDex(Context context) {
        if (hasDex(context)) {
            return;
        }
        try {
            // register is not public, hence getDeclaredMethod and setAccessible. Because it is
            // static, invoke gets null as its receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            Timber.e(e, "register route tables error");
        }
    }

    private static boolean hasDex(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        // A missing path or an unreadable APK counts as having no dex, which leads to manual
        // registration.
        if (apk == null) {
            return false;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            return zip.getEntry("classes.dex") != null;
        } catch (IOException e) {
            return false;
        }
    }
}
