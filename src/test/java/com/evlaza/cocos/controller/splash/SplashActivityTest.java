/*
 * Drives the splash screen through Robolectric along the two paths that the stored consent flag
 * chooses. With the flag set, the screen shows its content in splash_container, waits out a delay
 * on the main looper, and starts the game loading screen with game info fetched from the backend
 * server before it finishes. Without the flag, a consent dialog appears, and declining it closes
 * the screen without storing consent or starting anything.
 */
package com.evlaza.cocos.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.model.common.types.CocosGameInfo;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends BaseAppTest {

    @Test
    public void agreedUserSeesTheSplashAdThenGoesToGameDownloadWithLatestGameInfo() {
        app();
        // Set before the activity is built, so setup skips the consent dialog that the second test
        // meets.
        AppPrefs.putBoolean("pref_compliance_agreed", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(((android.view.ViewGroup) controller.get().findViewById(com.evlaza.cocos.R.id.splash_container)).getChildCount() > 0);
        // Advances the main looper's clock by three seconds so the splash's delayed work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda hand back the intent it polled;
        // getNextStartedActivity removes each intent it returns from Robolectric's queue.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);

        assertEquals(GameLoadingActivity.class.getName(), next[0].getComponent().getClassName());
        CocosGameInfo info = next[0].getParcelableExtra("cocos_game_info");
        assertNotNull(info);
        // The zip URL points at the local machine, so the game info came from the local server.
        assertTrue(info.zipUrl().startsWith("http://127.0.0.1"));
        waitFor(() -> controller.get().isFinishing());
    }

    @Test
    public void firstRunAsksForConsentAndADisagreeingUserLeaves() {
        // On a run without the consent flag, setup shows the dialog tagged compliance_dialog.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("compliance_dialog");

        ((MaterialDialog) dialog.getDialog()).getActionButton(DialogAction.NEGATIVE).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(AppPrefs.getBoolean("pref_compliance_agreed", false));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
