/*
 * Drives AdActivity twice on a logged-in app with a rewarded video ready. The first run has a
 * reward channel: its result carries the claimed reward, whose joy balance must match the app's
 * user property, and the screen then moves to the match game. The second run has no channel and a
 * task id to return to: it hands back a fake reward and closes. The game activity must be set up
 * first, because it takes the sticky TopOn event and logs in; the test waits for the provider to
 * be ready again before the second launch.
 */
package com.evlaza.cocos.controller.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.topon.provider.RewardedVideoProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** /ad/activity: plays a rewarded video, claims the server reward of a reward scene and hands it back. */
public class AdActivityTest extends BaseAppTest {

    @Test
    public void rewardSceneVideoHandsBackTheClaimedReward() {
        // As the app starts: the game screen sets TopOn up from the splash screen's sticky event.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        // Kept for its task id, which the second launch passes as the task to return to.
        CocosGameActivity game = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        waitFor(() -> app().isLoggedIn());
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());

        Intent intent = new Intent(app(), AdActivity.class).putExtra("channel", "pop_up").putExtra("showFrom", "test");
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The result is set only after the video and the claim, both asynchronous.
        waitFor(() -> shadow.getResultIntent() != null);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        AdRewardInfo info = shadow.getResultIntent().getParcelableExtra("reward_info");
        // The claim's balance must equal the joy amount the app now holds for the user.
        assertEquals(info.joy_balance().longValue(), app().getUserProperty().joy_amount());
        // No task to return to: on to the match game screen, and this one closes.
        waitFor(() -> {
            // getNextStartedActivity takes intents off Robolectric's queue, so each poll consumes
            // one until the match game's intent comes up.
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && UnityMatchGameActivity.class.getName().equals(next.getComponent().getClassName());
        });
        waitFor(activity::isFinishing);

        // Without a channel it is an extra-chance video: no server reward; with a task to return to
        // it closes at once.
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
        // A taskId extra gives the screen a task to return to, so it finishes instead of starting
        // another activity.
        intent = new Intent(app(), AdActivity.class).putExtra("showFrom", "test").putExtra("taskId", game.getTaskId());
        AdActivity second = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        waitFor(second::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // isFake marks a reward that was not claimed from the server.
        assertTrue(((AdRewardInfo) shadowOf(second).getResultIntent().getParcelableExtra("reward_info")).isFake());
    }
}
