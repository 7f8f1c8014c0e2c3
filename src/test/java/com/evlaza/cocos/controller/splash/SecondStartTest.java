/*
 * Follows the app's launch chain twice in one process. The first time the game screen is closed
 * with back and destroyed. Then the launcher is started again. startFromLauncher builds each
 * started activity from its intent and idles past the splash ad's time. It stops at
 * CocosGameActivity. After the second start, the rewarded video must be ready, and a
 * showRewardVideoAd call from the script must be answered with showedRewardVideoAd and '1'.
 */
package com.evlaza.cocos.controller.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.topon.provider.RewardedVideoProvider;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A start from the launcher after the game screen was closed, in the same process (its own JVM). */
public class SecondStartTest extends BaseAppTest {

    /** Starts the launcher activity and follows the screens it opens to the game screen. */
    @SuppressWarnings("unchecked")
    private static ActivityController<CocosGameActivity> startFromLauncher() throws Exception {
        // The chain starts from the manifest's launcher intent for this package.
        Intent next = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        while (true) {
            // Each step builds the activity named by the intent's component, with that intent, so
            // its extras reach it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            if (controller.get() instanceof CocosGameActivity) {
                return (ActivityController<CocosGameActivity>) controller;
            }
            // The splash ad's time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent[] started = new Intent[1];
            // Waits for the current screen to start the next one, which becomes the next step.
            waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
            next = started[0];
        }
    }

    @Test
    public void aSecondStartReachesTheGameAndItsRewardedVideoAnswers() throws Exception {
        app();
        // Stored before the first start, so the launcher flow begins with this flag already set.
        AppPrefs.putBoolean("pref_compliance_agreed", true);
        ActivityController<CocosGameActivity> first = startFromLauncher();
        first.get().onBackPressed();
        waitFor(first.get()::isFinishing);
        // The first game activity is destroyed as a closed screen would be, while app state stays
        // in the same JVM.
        first.pause().stop().destroy();

        startFromLauncher();
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
        // The script's request is made through callNative, and the answer is looked for among the
        // scripts evaluated through the bridge.
        Cocos2dxHelper.callNative("showRewardVideoAd", "");
        waitFor(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts()
                .contains("nativeCallJs(\"showedRewardVideoAd\", '1')"));
    }
}
