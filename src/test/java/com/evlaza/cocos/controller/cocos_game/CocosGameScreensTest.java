/*
 * Checks the game activity's secondary screens under Robolectric, starting each test from a
 * logged-in CocosGameActivity. Each screen or dialog is created from its ARouter route. It is then
 * either loaded as the root fragment or shown through the activity's showDialog. Assertions read
 * the view tree and app-wide state from app() and AppPrefs. The work behind them is asynchronous,
 * so every check polls with waitFor instead of assuming it has finished. The logout test logs in
 * again as a guest and then relies on the invite code that this login stores. The redirect test
 * relies on the single-task launch mode, so the same controller receives the new intent.
 */
package com.evlaza.cocos.controller.cocos_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.fragment.BigBonusDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.CocosExitDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.databinding.FragmentGameOptionsBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.utils.model.AppPrefs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The game's other screens and dialogs, opened by their routes, and leaving: logout and exit. */
public class CocosGameScreensTest extends BaseAppTest {

    /**
     * Kept next to activity so a test can deliver a new intent to this same instance, as the
     * single-task redirect test does.
     */
    private ActivityController<CocosGameActivity> controller;
    private CocosGameActivity activity;

    @Before
    public void openLoggedIn() {
        // setup() takes the activity through create, start and resume; the login it starts
        // finishes later, so every test first waits for app().isLoggedIn().
        controller = Robolectric.buildActivity(CocosGameActivity.class).setup();
        activity = controller.get();
        waitFor(() -> app().isLoggedIn());
    }

    /**
     * showDialog commits the fragment, but its view is created afterwards, so this returns only
     * once getView() is non-null; callers then find children by id on that view.
     */
    private View show(BaseDialogFragment dialog) {
        activity.showDialog(dialog);
        waitFor(() -> dialog.getView() != null);
        return dialog.getView();
    }

    /**
     * A missing id fails with a NullPointerException and a non-TextView with a ClassCastException,
     * so a wrong layout fails at the lookup.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void afterLogoutTheGuestLogsBackInAndTheOptionsShowItsInviteCode() {
        // Read before logging out so the guest login afterwards can be checked against the same
        // account.
        long uid = app().getUid();
        // The first login's requests are done before logging out.
        waitFor(() -> !AppPrefs.getString("pref_invite_code", "").isEmpty());
        activity.deleteToken();
        waitFor(() -> !app().isLoggedIn());

        // The route returns a new fragment instance, which is placed as the root of the content
        // view.
        LoginFragment login = (LoginFragment) ARouter.getInstance().build("/cocos_game/login_fragment").navigation();
        activity.loadRootFragment(android.R.id.content, login);
        waitFor(() -> login.getView() != null);
        // Clicking guest_login starts the guest login; success is judged below by both the session
        // and the login fragment being removed.
        login.getView().findViewById(R.id.guest_login).performClick();
        // The session holds the login before its answer reaches the screen, which then pops the login.
        waitFor(() -> app().isLoggedIn() && !login.isAdded());
        // The device's own id is sent, so the guest account is the same one.
        assertEquals(uid, app().getUid());

        // The login fetches the invite code, which the options screen shows and copies.
        GameOptionsFragment options = (GameOptionsFragment) ARouter.getInstance().build("/game_options/fragment").navigation();
        activity.loadRootFragment(android.R.id.content, options);
        waitFor(() -> options.getView() != null);
        // bind on an already inflated view gives typed access to copyCode and loginButton.
        FragmentGameOptionsBinding binding = DataBindingUtil.bind(options.getView());
        waitFor(() -> !AppPrefs.getString("pref_invite_code", "").isEmpty());
        String code = AppPrefs.getString("pref_invite_code", "");
        // The button text is formatted with the code, so this wait passes only when the stored
        // code exists and the view has been redrawn with it.
        waitFor(() -> app().getString(R.string.copy_invite_code, code).equals(binding.copyCode.getText().toString()));
        binding.copyCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is polled for because it may land after the click returns; only the first clip
        // item is compared.
        waitFor(clipboard::hasPrimaryClip);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A guest is offered the login dialog.
        assertTrue(app().isGuestAccount());
        binding.loginButton.performClick();
        // Looked up by the tag "LoginDialog"; instanceof also makes a missing fragment count as
        // not yet shown.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialog") instanceof LoginDialog);
    }

    @Test
    public void exitAndBonusDialogsShowTheirContent() {
        // withString puts "content" into the dialog's arguments; the same text is expected
        // verbatim in R.id.content.
        CocosExitDialog exit = (CocosExitDialog) ARouter.getInstance().build("/cocos_game/exit_dialog")
                .withString("content", "Leave the game?").navigation();
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        boolean[] exited = new boolean[1];
        exit.setExitAction(() -> exited[0] = true);
        View root = show(exit);
        assertEquals("Leave the game?", text(root, R.id.content));
        // The ok click must both run the exit action and remove the dialog; both are checked.
        root.findViewById(R.id.ok).performClick();
        waitFor(() -> !exit.isAdded());
        assertTrue(exited[0]);

        // Stored before the dialog is created so its tip is built from level 12, which the
        // expected text uses as the string "12".
        AppPrefs.putInt("merge_game_finished_max_level", 12);
        root = show((BigBonusDialog) ARouter.getInstance().build("/cocos_game/big_bonus_dialog").navigation());
        // The expected description is rebuilt from the current cash balance and 550 through
        // cash_formatter, so it follows whatever balance the login produced.
        String cash = app().getString(R.string.cash_formatter, app().getUserProperty().cash_balance().balance(), 550);
        assertEquals(app().getString(R.string.big_bonus_desc, cash), text(root, R.id.desc));
        assertEquals(app().getString(R.string.big_bonus_tip, "12"), text(root, R.id.tip));
    }

    @Test
    public void rateUsShowsFiveStarsClosesLaterAndRatesOnTap() {
        RateUsDialog rate = (RateUsDialog) ARouter.getInstance().build("/dialog/rate_us").navigation();
        boolean[] rated = new boolean[1];
        rate.setRateAction(() -> rated[0] = true);
        View root = show(rate);
        assertEquals("\u2605\u2605\u2605\u2605\u2605", text(root, R.id.rate_view));
        // The close button must start in any state other than VISIBLE.
        assertFalse(root.findViewById(R.id.close).getVisibility() == View.VISIBLE);
        // Advances the main looper's clock by 3 seconds and runs everything due by then; the close
        // button's delayed reveal only happens through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, root.findViewById(R.id.close).getVisibility());

        // Tapping the rate view must run the rate action and dismiss the dialog.
        root.findViewById(R.id.rate_view).performClick();
        waitFor(() -> !rate.isAdded());
        assertTrue(rated[0]);
    }

    @Test
    public void aGuestSentFromALoginOnlyPageGetsTheLoginDialogOnTheRunningGame() throws Exception {
        // The manifest's launch mode is asserted because the newIntent step below matches real
        // behaviour only for a single-task activity.
        ActivityInfo info = app().getPackageManager().getActivityInfo(new ComponentName(app(), CocosGameActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);

        arouterOnThisApp();
        // The guest navigates to /invite/activity; the app is expected to start CocosGameActivity
        // instead.
        ARouter.getInstance().build("/invite/activity").navigation();
        Intent[] redirect = new Intent[1];
        // The assignment inside the condition keeps the intent, since getNextStartedActivity
        // removes it from Robolectric's queue.
        waitFor(() -> (redirect[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(CocosGameActivity.class.getName(), redirect[0].getComponent().getClassName());
        // A single-task screen takes the intent itself.
        controller.newIntent(redirect[0]);
        // Delivering the redirected intent must make the running game show the login dialog.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialog") instanceof LoginDialog);
    }

    @Test
    public void backLeavesTheGame() {
        activity.onBackPressed();
        // Polled because the finish may happen after onBackPressed returns.
        waitFor(activity::isFinishing);
    }
}
