/*
 * Opens the game activity, waits for login, and lets TopOn ads start until a rewarded video is
 * ready. Each test calls showRewardVideoAd with a scene name and collects the AdRewardInfo
 * callbacks in arrival order. Reward scenes claim joy from the server and update the user's
 * balance. Other scenes, or calls made with no video ready, end in an error or a fake reward that
 * leaves the balance alone.
 */
package com.evlaza.cocos.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.topon.provider.RewardedVideoProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Rewarded videos on the game screen: the reward claimed from the server after the video, and the fallbacks. */
public class AdLifecycleObserverTest extends BaseAppTest {

    private CocosGameActivity activity;
    /**
     * JUnit makes a new test instance per method, so this list starts empty in each test.
     */
    private final List<AdRewardInfo> results = new ArrayList<>();

    @Before
    public void openGameWithAds() {
        activity = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        waitFor(() -> app().isLoggedIn());
        // The event is posted sticky, so a subscriber that registers later still gets it. The test
        // then waits for a loaded video.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
    }

    @Test
    public void rewardSceneClaimsTheRewardFromTheServer() {
        // Level 30 in a pop-up scene asks for 30 joy twice.
        activity.showRewardVideoAd("pop_up", "test", 30, results::add);
        waitFor(() -> !results.isEmpty());

        AdRewardInfo info = results.get(0);
        // Level 30 asked for twice gives 60 joy. The balance returned by the server is the one the
        // app now holds as the user's joy.
        assertEquals(Long.valueOf(60), info.joy_amount());
        assertEquals(info.joy_balance().longValue(), app().getUserProperty().joy_amount());
    }

    @Test
    public void otherScenesGetNoServerRewardAndFailuresFallBack() {
        long joy = app().getUserProperty().joy_amount();
        // The first result is read before any waiting, so one of the two calls must answer
        // synchronously. That answer is the error.
        activity.showRewardVideoAd("direct_game", "test", results::add);
        // No video ready for the second one: an extra-chance scene gets the error and the no-ad toast.
        activity.showRewardVideoAd("extra_game_chances", "test", results::add);
        assertTrue(results.get(0).isError());
        waitFor(() -> results.size() == 2);
        assertEquals(app().getString(R.string.ad_none), ShadowToast.getTextOfLatestToast());
        assertTrue(results.get(1).isFake());
        // Neither the error nor the fake reward changes the stored joy, because no server claim
        // was made.
        assertEquals(joy, app().getUserProperty().joy_amount());

        // A plain scene falls back to an interstitial and is paid as a fake reward.
        activity.showRewardVideoAd("direct_game", "test", results::add);
        activity.showRewardVideoAd("direct_game", "test", results::add);
        waitFor(() -> results.size() == 4);
        assertTrue(results.get(2).isFake() && results.get(3).isFake());
    }
}
