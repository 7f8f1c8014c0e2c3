/*
 * Drives the game activity's menu and lucky bag the way the game script does, through
 * Cocos2dxHelper.callNative with openAppPage or startLoading. Setup logs in and posts a sticky
 * HandleTopOnEvent. It then waits for the rewarded video provider to be ready, so flows that need
 * a video can play one. Dialogs are found by their class's simple name as the fragment tag. Taps
 * on the LuckyBagView are synthesised as touch events after advancing the clock. Bag state lives
 * in the AppPrefs keys lucky_bag_progress and lucky_bag_id, which the tests set directly to force
 * a full bag or to put a cash bag aside.
 */
package com.evlaza.cocos.controller.cocos_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagRuleDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;
import com.evlaza.cocos.databinding.DialogWalletBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.topon.provider.RewardedVideoProvider;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The game's menu: WeChat login or binding, the wallet behind it, and the lucky bag the user taps. */
public class CocosGameWalletAndLuckyBagTest extends BaseAppTest {

    /**
     * A fresh activity is built for each test and shared with the helpers below.
     */
    private CocosGameActivity activity;

    @Before
    public void openLoggedInWithAds() {
        activity = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        waitFor(() -> app().isLoggedIn());
        // Posted sticky, so subscribers that register after this call still receive it.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
    }

    /**
     * Waits for a fragment tagged with the class's simple name that already has its view, then
     * casts it; a different type under that tag fails with a ClassCastException.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The assignment inside the condition keeps the last lookup, so the fragment need not be
        // fetched again after the wait.
        waitFor(() -> (found[0] = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName())) != null
                && found[0].getView() != null);
        return type.cast(found[0]);
    }

    @Test
    public void aGuestBindsWeChatAndThenSeesTheWalletWithFreshBalances() {
        long uid = app().getUid();
        // The same openAppPage request shows the login dialog here and the wallet in the second
        // call below; the activity picks the dialog from the account state.
        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://slide_menu\"}");
        LoginDialog login = shown(LoginDialog.class);
        // Clicking btn_wechat must end the guest state and close the dialog; the unchanged uid
        // shows the same account was bound rather than a new one made.
        login.getView().findViewById(R.id.btn_wechat).performClick();
        waitFor(() -> !app().isGuestAccount() && !login.isAdded());
        assertEquals(uid, app().getUid());

        // The wallet asks for both balances again, replacing stale ones.
        app().updateJoyBalance(123456789);
        app().updateCashBalance(com.evlaza.model.cash.types.BalanceResult.create(987654321));
        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://slide_menu\"}");
        WalletDialog wallet = shown(WalletDialog.class);
        DialogWalletBinding binding = DataBindingUtil.bind(wallet.getView());
        waitFor(() -> app().getUserProperty().joy_amount() != 123456789);
        waitFor(() -> app().getUserProperty().cash_balance().balance() != 987654321);
        // The joy text must equal formatCount of the refreshed amount, which shows the view was
        // bound after the refresh.
        waitFor(() -> NumberFormatUtils.formatCount(app().getUserProperty().joy_amount()).equals(binding.joyBalance.getText().toString()));
        // Each balance's outline is drawn from the new text, not the stale one.
        for (StrokeTextView balance : new StrokeTextView[]{binding.joyBalance, binding.cashBalance}) {
            // outlineTextView is a private field read by reflection, so renaming it in
            // StrokeTextView breaks this check.
            waitFor(() -> balance.getText().toString().equals(
                    ((TextView) ReflectionHelpers.getField(balance, "outlineTextView")).getText().toString()));
        }
        assertEquals(app().getSelf().getUsername(), binding.nickname.getText().toString());

        // The music switch is kept and reaches the game.
        binding.btnMusic.performClick();
        waitFor(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts()
                .contains("nativeCallJs(\"toggleVolume\", '{\"type\":\"music\",\"value\":0}')"));
        // The default of 1 makes a missing key fail the check.
        assertEquals(0, AppPrefs.getInt("toggleVolumemusic", 1));
        assertFalse(binding.btnMusic.isSelected());
    }

    @Test
    public void aLoggedOutUserLogsInWithWeChatFromTheMenu() {
        // The first login's requests are done before logging out.
        waitFor(() -> !AppPrefs.getString("pref_invite_code", "").isEmpty());
        // deleteToken logs out, and the logged-out state is awaited before the menu is opened, so
        // the menu offers the login dialog.
        activity.deleteToken();
        waitFor(() -> !app().isLoggedIn());

        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://slide_menu\"}");
        LoginDialog login = shown(LoginDialog.class);
        login.getView().findViewById(R.id.btn_wechat).performClick();
        waitFor(() -> app().isLoggedIn() && !login.isAdded());
        // A non-empty open id shows the login went through btn_wechat rather than as a guest.
        assertFalse(app().getSelf().getWeixin_open_id().isEmpty());
        // Every dialog Robolectric recorded is scanned; a MaterialDialog still showing the
        // invalid_token text fails the test, so the new login must not be treated as a dead
        // session.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog instanceof MaterialDialog
                    && app().getString(R.string.invalid_token).equals(((MaterialDialog) dialog).getContentView().getText().toString()));
        }
    }

    @Test
    public void aCashBagIsOpenedWithAVideoAndPaidByTheServer() {
        LuckyBagView bag = startGame();
        // Three short of full, so the tap opens the rule dialog, whose title carries the remaining
        // count "3".
        AppPrefs.putInt("lucky_bag_progress", bag.getMMaxProgress() - 3);
        tap(bag);
        LuckyBagRuleDialog rules = shown(LuckyBagRuleDialog.class);
        assertEquals(app().getString(R.string.lucky_bag_reward_title, "3"),
                ((TextView) rules.getView().findViewById(R.id.title)).getText().toString());
        rules.dismiss();

        // The server picks the bag type, so bags are filled and opened until a LuckyBagDialog
        // appears; each pass clears the previous round's dialogs first.
        Fragment opened;
        do {
            opened = openFullBag(bag);
        } while (!(opened instanceof LuckyBagDialog));
        // Read before opening, so the payout can be checked as an exact increase of rewardCash.
        long cash = app().getUserProperty().cash_balance().balance();

        opened.getView().findViewById(R.id.open).performClick();
        // The reward dialog's arguments carry the server's RewardInfo under reward_info.
        RewardInfo paid = shown(ReceiveRewardDialog.class).getArguments().getParcelable("reward_info");
        assertTrue(paid.rewardCash() > 0);
        waitFor(() -> app().getUserProperty().cash_balance().balance() == cash + paid.rewardCash());
        // lucky_bag_id must hold 0 after the payout; the -1 default makes a missing key fail.
        assertEquals(0, AppPrefs.getInt("lucky_bag_id", -1));
    }

    @Test
    public void aJoyBagsRewardIsDoubledByAVideo() {
        LuckyBagView bag = startGame();
        Fragment opened;
        do {
            // A cash bag is put aside.
            AppPrefs.putInt("lucky_bag_id", 0);
            opened = openFullBag(bag);
        } while (!(opened instanceof ReceiveRewardDialog));
        // A joy bag is paid at once, so its RewardInfo must already carry a positive rewardJoy.
        assertTrue(((RewardInfo) opened.getArguments().getParcelable("reward_info")).rewardJoy() > 0);
        long joy = app().getUserProperty().joy_amount();

        // ad_reward plays a video; success is a higher joy amount followed by the success toast.
        opened.getView().findViewById(R.id.ad_reward).performClick();
        waitFor(() -> app().getUserProperty().joy_amount() > joy);
        waitFor(() -> app().getString(R.string.toast_reward_provide_successful).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * startLoading makes the activity add a LuckyBagView to parent. Each poll rescans the children
     * and keeps the last LuckyBagView found.
     */
    private LuckyBagView startGame() {
        Cocos2dxHelper.callNative("startLoading", "");
        LuckyBagView[] bag = new LuckyBagView[1];
        waitFor(() -> {
            for (int i = 0; i < activity.mDataBinding.parent.getChildCount(); i++) {
                if (activity.mDataBinding.parent.getChildAt(i) instanceof LuckyBagView) {
                    bag[0] = (LuckyBagView) activity.mDataBinding.parent.getChildAt(i);
                }
            }
            return bag[0] != null;
        });
        return bag[0];
    }

    /** Fills the bag and taps it; the server chooses a joy bag (paid at once) or a cash bag (to open). */
    private Fragment openFullBag(LuckyBagView bag) {
        // Leftover dialogs are removed with commitNow, so the lookup below cannot return the
        // previous round's dialog.
        for (String tag : new String[]{"ReceiveRewardDialog", "LuckyBagDialog"}) {
            Fragment old = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (old != null) {
                activity.getSupportFragmentManager().beginTransaction().remove(old).commitNow();
            }
        }
        // Progress is set to the maximum so the tap counts as a full bag rather than opening the
        // rule dialog.
        AppPrefs.putInt("lucky_bag_progress", bag.getMMaxProgress());
        tap(bag);
        Fragment[] found = new Fragment[1];
        // ReceiveRewardDialog is tried first and LuckyBagDialog second; found[0] holds whichever
        // exists, and its view must already exist.
        waitFor(() -> ((found[0] = activity.getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog")) != null
                || (found[0] = activity.getSupportFragmentManager().findFragmentByTag("LuckyBagDialog")) != null)
                && found[0].getView() != null);
        return found[0];
    }

    /** The bag takes taps from its touch events, and at most one every 3 s. */
    private static void tap(View view) {
        // Four seconds exceeds the 3 s gap, so this tap is not dropped even right after the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        long now = SystemClock.uptimeMillis();
        // Down and up are sent at the same time at 0,0; performClick would bypass the view's touch
        // handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
