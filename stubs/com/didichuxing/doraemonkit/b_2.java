// Stand-in for DoKit (DoraemonKit, com.didichuxing.doraemonkit, not served on Maven Central): a plain
// stand-in for the developer tool panel. The class and member names are the (minified) ones its
// callers use: a(Application, List, String) = install, a(boolean), e() = show the tool panel.
package com.didichuxing.doraemonkit;

import android.app.Application;

import java.util.List;

/**
 * Every body here is empty, so nothing is installed or shown, unlike DoKit's own calls.
 */
public class b_2 {
    private b_2() {
    }

    public static void a(Application application, List<?> selfKits, String productId) {
    }

    public static void a(boolean enabled) {
    }

    public static void e() {
    }
}
