/*
 * Checks the Cocos game activity as the game script sees it: the bridge's immediate answers from
 * callNative, scripts evaluated back into the game, the lucky-bag tap flow, and the handling of
 * token errors posted on the screen's bus. openLoggedIn posts the TopOn sticky event before setup,
 * then waits for the guest login and the loginSuccess script. Every test therefore starts with a
 * session whose token and mac key it can read from app().getSelf(). Tests reach into mDataBinding,
 * mBus and mViewModel directly, and into private fields through ReflectionHelpers.
 */
package com.evlaza.cocos.controller.cocos_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.common.system.DeviceIdUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.events.CashAutoRefreshEvent;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.observers.TestObserver;

import java.time.Duration;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Cocos game screen as the game sees it: the bridge's answers, what native code tells the game,
 * the lucky bag and the session-error handling.
 */
public class CocosGameActivityTest extends BaseAppTest {

    private CocosGameActivity activity;

    @Before
    public void openLoggedIn() {
        // As after the splash screen: the ads are set up by the game screen itself.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        activity = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        // A logged-out start logs in as a guest, and the game is told.
        waitFor(() -> app().isLoggedIn());
        waitFor(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().contains("nativeCallJs(\"loginSuccess\", '')"));
    }

    @Test
    public void signIsTheDigestOfTokenTimeDeviceAndMacKey() throws Exception {
        // getSign answers JSON holding random_str, timestamp and mac.
        JSONObject sign = new JSONObject(Cocos2dxHelper.callNative("getSign", ""));

        String deviceId = DeviceIdUtils.getDeviceId().toString();
        assertEquals(deviceId, sign.getString("random_str"));
        // key=value pairs joined with no separators in this order. For example, token "t",
        // timestamp 100, id "d" and key "k" give "token=ttimestamp=100random_str=dmac_key=k".
        String signed = "token=" + app().getSelf().getToken() + "timestamp=" + sign.getLong("timestamp")
                + "random_str=" + deviceId + "mac_key=" + app().getSelf().getMac_key();
        // mac must be the lowercase hex SHA-256 of that string, 64 characters long.
        assertEquals(new String(Hex.encodeHex(DigestUtils.sha256(signed))), sign.getString("mac"));
        // The timestamp is in seconds and must be within 60 s of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sign.getLong("timestamp")) < 60);
    }

    @Test
    public void cocosUrlCarriesTheSessionAndTheFixedGameParameters() throws Exception {
        String url = new JSONObject(Cocos2dxHelper.callNative("getCocosUrl", "")).getString("cocos_url");

        assertTrue(url, url.startsWith("presidentgo://cocos_game?"));
        // Collapses a "?&" that would leave an empty first query pair before the parameters are
        // read.
        Uri uri = Uri.parse(url.replace("?&", "?"));
        assertEquals(String.valueOf(app().getUid()), uri.getQueryParameter("uid"));
        assertEquals(app().getSelf().getToken(), uri.getQueryParameter("token"));
        assertEquals("production", uri.getQueryParameter("android_env"));
        assertEquals("0", uri.getQueryParameter("is_fake"));
        assertEquals("1", uri.getQueryParameter("is_solo_game"));
    }

    @Test
    public void incrementsAreHandedOutOnceAndOtherCommandsAnswerEmpty() throws Exception {
        // 20 digits exceed a long's range of 19, so the value only survives intact if it is stored
        // and answered as a string.
        AppPrefs.putString("luck_coin_increment", "12345678901234567890");
        AppPrefs.putInt("symbol_increment", 7);

        assertEquals("12345678901234567890",
                new JSONObject(Cocos2dxHelper.callNative("luckCoinIncrement", "")).getString("incre_amount"));
        // Each increment is handed out once: the second call answers "0".
        assertEquals("0", new JSONObject(Cocos2dxHelper.callNative("luckCoinIncrement", "")).getString("incre_amount"));
        assertEquals("7", new JSONObject(Cocos2dxHelper.callNative("symbolIncrement", "")).getString("incre_amount"));
        assertEquals("0", new JSONObject(Cocos2dxHelper.callNative("symbolIncrement", "")).getString("incre_amount"));

        // logEvent and unknown commands both answer an empty object.
        assertEquals("{}", Cocos2dxHelper.callNative("logEvent", "{\"key\":\"custom_test\",\"data\":\"{\\\"a\\\":1}\"}"));
        assertEquals("{}", Cocos2dxHelper.callNative("noSuchCommand", ""));
    }

    @Test
    public void startLoadingSendsBothVolumesAndShowsTheGame() {
        // Music is stored as 0 and sound is left unset, so the expected scripts are music 0 and
        // sound 1.
        AppPrefs.putInt("toggleVolumemusic", 0);

        assertEquals("{}", Cocos2dxHelper.callNative("startLoading", ""));
        // The loading mask is hidden once startLoading has run.
        waitFor(() -> activity.mDataBinding.cocosLoadingMask.getVisibility() == View.GONE);

        assertTrue(Cocos2dxJavascriptJavaBridge.getEvaluatedScripts()
                .contains("nativeCallJs(\"toggleVolume\", '{\"type\":\"music\",\"value\":0}')"));
        assertTrue(Cocos2dxJavascriptJavaBridge.getEvaluatedScripts()
                .contains("nativeCallJs(\"toggleVolume\", '{\"type\":\"sound\",\"value\":1}')"));
    }

    @Test
    public void aFullLuckyBagOpensByItsRewardType() {
        Cocos2dxHelper.callNative("startLoading", "");
        LuckyBagView[] bag = new LuckyBagView[1];
        waitFor(() -> (bag[0] = findLuckyBag()) != null);
        // Progress set to the bag's maximum so the tap opens it; the id starts at 0.
        AppPrefs.putInt("lucky_bag_progress", bag[0].getMMaxProgress());
        AppPrefs.putInt("lucky_bag_id", 0);

        tap(bag[0]);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog") != null
                || activity.getSupportFragmentManager().findFragmentByTag("LuckyBagDialog") != null);

        // The branch depends on the reward type the server gives, which the test does not choose,
        // so both outcomes are accepted.
        if (activity.getSupportFragmentManager().findFragmentByTag("LuckyBagDialog") instanceof LuckyBagDialog) {
            // A cash bag waits to be opened with a video; its id is kept until then.
            assertTrue(AppPrefs.getInt("lucky_bag_id", 0) != 0);
        } else {
            // A joy bag pays at once: its reward is shown and no bag is kept for opening.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog") instanceof ReceiveRewardDialog);
            assertEquals(0, AppPrefs.getInt("lucky_bag_id", -1));
        }
    }

    @Test
    public void anInvalidTimeOnlyWarnsWhileABadMacLogsOut() {
        // Code 10010 only shows a warning dialog, and the session is kept.
        activity.mBus.post(new TokenErrorEvent(10010));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(app().isLoggedIn());
        ShadowDialog.getLatestDialog().dismiss();

        // Code 10009 logs out and leaves a dialog showing.
        activity.mBus.post(new TokenErrorEvent(10009));
        waitFor(() -> !app().isLoggedIn());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTokenRevokedBySigningInElsewhereLogsOutWithTheTokenMessage() {
        // The same device signs in again elsewhere: this session's token is revoked.
        AuthRepository auth = ReflectionHelpers.getField(activity.mViewModel, "mAuthRepository");
        // Requests a new token for the same device id; test() subscribes, and the wait blocks
        // until one arrives.
        TestObserver<Self> elsewhere = auth.deviceToken(app().getSelf().getDevice_id()).test();
        waitFor(() -> elsewhere.valueCount() > 0);

        // This event makes the screen call the server with the now-revoked token, which ends in a
        // logout and the invalid_token message.
        activity.mBus.post(new CashAutoRefreshEvent());
        waitFor(() -> !app().isLoggedIn());
        assertEquals(app().getString(R.string.invalid_token),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void aSecondLaunchClosesAndLeavesTheRunningGameItsSound() {
        assertEquals("{}", Cocos2dxHelper.callNative("startLoading", ""));
        // The sound pool exists once startLoading has run.
        waitFor(() -> ReflectionHelpers.getField(SoundPlayer.getInstance(), "soundPool") != null);

        ActivityController<CocosGameActivity> second = Robolectric.buildActivity(CocosGameActivity.class);
        // Not being task root makes this second screen finish during create.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());
        // Destroying the second screen must leave the first one active and its sound pool in
        // place.
        second.destroy();
        assertTrue(CocosGameActivity.isActive());
        assertNotNull(ReflectionHelpers.getField(SoundPlayer.getInstance(), "soundPool"));
    }

    /** The bag takes taps from its touch events, and at most one every 3 s. */
    private static void tap(View view) {
        // 4 s of looper time is past the 3 s limit, so an earlier tap cannot block this one;
        // SystemClock under Robolectric follows this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        long now = SystemClock.uptimeMillis();
        // Down and up are sent at the same instant and at the view's origin.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private LuckyBagView findLuckyBag() {
        // Only direct children of parent are searched; returns null until the bag has been added.
        for (int i = 0; i < activity.mDataBinding.parent.getChildCount(); i++) {
            if (activity.mDataBinding.parent.getChildAt(i) instanceof LuckyBagView) {
                return (LuckyBagView) activity.mDataBinding.parent.getChildAt(i);
            }
        }
        return null;
    }
}
