/*
 * Calls the Cocos bridge's commands through Cocos2dxHelper.callNative, as game script would, and
 * reads what native code sent back from Cocos2dxJavascriptJavaBridge.getEvaluatedScripts. Each
 * test first sets up the game activity and waits for login, then posts the TopOn sticky event and
 * waits until a rewarded video is ready. Scripts build up across calls, so tests note the list
 * size before acting and only look at the sublist after it. Started activities are read with
 * nextStarted, which consumes each queued intent.
 */
package com.evlaza.cocos.controller.cocos_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.topon.provider.RewardedVideoProvider;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The game's commands that act rather than answer, and the lifecycle messages the game is sent. */
public class CocosBridgeCommandsTest extends BaseAppTest {

    /**
     * Kept so a test can drive the screen's pause and resume.
     */
    private ActivityController<CocosGameActivity> controller;
    private CocosGameActivity activity;

    /** The ads are set up by the screen now open (a sticky event posted earlier went to an older one). */
    @Before
    public void openLoggedInWithAds() {
        controller = Robolectric.buildActivity(CocosGameActivity.class).setup();
        activity = controller.get();
        waitFor(() -> app().isLoggedIn());
        // Posted after setup so that the screen now open is the one that takes it up.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
    }

    private static List<String> scripts() {
        // Every script string native code has evaluated, in order.
        return Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The lambda stores the intent through a one-element array. Each call removes one intent
        // from the queue, so a second call sees the next intent or null.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theGameIsToldWhetherItsRewardedVideoWasWatched() {
        int before = scripts().size();
        // The command answers "{}" at once; whether the video was watched arrives later as a
        // script.
        assertEquals("{}", Cocos2dxHelper.callNative("showRewardVideoAd", ""));
        // No second video is ready yet: the game hears of the failure.
        Cocos2dxHelper.callNative("showRewardVideoAd", "");
        // Both results must arrive: '1' for the first video and '0' for the failure. Only their
        // presence is checked, not their order.
        waitFor(() -> scripts().size() >= before + 2);

        List<String> told = scripts().subList(before, scripts().size());
        assertTrue(told.toString(), told.contains("nativeCallJs(\"showedRewardVideoAd\", '1')"));
        assertTrue(told.toString(), told.contains("nativeCallJs(\"showedRewardVideoAd\", '0')"));
    }

    @Test
    public void shareTextUsesTheNamedAppOnlyWhenInstalled() {
        Cocos2dxHelper.callNative("shareText", "{\"text\":\"Play with me\"}");
        Intent chooser = nextStarted();
        // Without package_name a chooser is started, with the ACTION_SEND intent inside
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Play with me", share.getStringExtra(Intent.EXTRA_TEXT));

        // The named package is not installed in Robolectric's package manager, so an error toast
        // is shown and no activity starts.
        Cocos2dxHelper.callNative("shareText", "{\"text\":\"Play with me\",\"package_name\":\"com.whatsapp\"}");
        waitFor(() -> true);
        assertEquals(app().getString(R.string.chat_invite_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void openAppPageRoutesEachScheme() throws Exception {
        // The block_escape query is mapped to extras: level=4 becomes the int current_chip_level
        // 4, and lucky_coin_speed=250 stays the string "250".
        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://block_escape?level=4&lucky_coin_speed=250\"}");
        Intent unity = nextStarted();
        assertEquals(UnityMatchGameActivity.class.getName(), unity.getComponent().getClassName());
        assertEquals(4, unity.getIntExtra("current_chip_level", -1));
        assertEquals("250", unity.getStringExtra("current_coin_speed"));

        // The store page opens where a store can show it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app().getPackageName()));
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        // Registers an activity with a VIEW, DEFAULT and market-scheme filter so a market intent
        // resolves; without it nothing can handle one.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(store, filter);
        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://rate_guide\"}");
        assertEquals(market.getData(), nextStarted().getData());

        // A guest asking for the wallet is asked to log in first.
        assertTrue(app().isGuestAccount());
        Cocos2dxHelper.callNative("openAppPage", "{\"page\":\"presidentgo://slide_menu\"}");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialog") instanceof LoginDialog);
    }

    @Test
    public void onlyANewHighestLevelIsKept() {
        // Starting from 0: level 5 raises the kept maximum to 5, and level 3, being lower, leaves
        // it there.
        AppPrefs.putInt("merge_game_finished_max_level", 0);
        Cocos2dxHelper.callNative("gameCompleteLevel", "{\"level\":5}");
        Cocos2dxHelper.callNative("gameCompleteLevel", "{\"level\":3}");
        waitFor(() -> true);
        assertEquals(5, AppPrefs.getInt("merge_game_finished_max_level", 0));
    }

    @Test
    public void theGameIsPausedAndResumedWithTheScreen() {
        int before = scripts().size();
        controller.pause();
        controller.resume();
        // More than two new scripts means pause, resume and at least one volume message.
        waitFor(() -> scripts().size() > before + 2);

        List<String> told = scripts().subList(before, scripts().size());
        int pause = told.indexOf("nativeCallJs(\"pause\", '')");
        int resume = told.indexOf("nativeCallJs(\"resume\", '')");
        // Both must be present, with resume after pause.
        assertTrue(told.toString(), pause >= 0 && resume > pause);
        // Resuming also repeats the volumes.
        assertNotNull(told.stream().filter(s -> s.contains("\"toggleVolume\"")).findFirst().orElse(null));
    }
}
