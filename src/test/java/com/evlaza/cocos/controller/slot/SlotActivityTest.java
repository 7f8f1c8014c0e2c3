/*
 * Checks the counts SlotActivity shows in left_count for a guest and for a logged-in user. The
 * guest sees 3 from the bundled info. The logged-in user starts at 5, drops to 4 after a spin that
 * opens a non-jackpot SlotRewardDialog, and reaches 6 after a rewarded video. Logging in and
 * getting ads ready go through CocosGameActivity and a sticky HandleTopOnEvent before the slot
 * screen is built.
 */
package com.evlaza.cocos.controller.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.slot.fragment.SlotRewardDialog;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.topon.provider.RewardedVideoProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** /slot/activity: slot info for a guest and a user, a normal spin and a video for more spins. */
public class SlotActivityTest extends BaseAppTest {

    /**
     * Expected texts are built from the same slot_left_count resource, so they follow its wording.
     */
    private static String leftCount(int count) {
        return app().getString(R.string.slot_left_count, count);
    }

    @Test
    public void guestGetsTheBundledSlotInfo() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        TextView left = activity.findViewById(R.id.left_count);
        // No login happens in this test, so the count of 3 comes from the bundled slot info.
        waitFor(() -> leftCount(3).contentEquals(left.getText()));
    }

    @Test
    public void normalSpinThenAVideoForMoreSpins() {
        // Posted sticky before the game activity is built, so the ad setup that registers later
        // still receives it.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        Robolectric.buildActivity(CocosGameActivity.class).setup();
        waitFor(() -> app().isLoggedIn());
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());

        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        TextView left = activity.findViewById(R.id.left_count);
        // A logged-in user's server info gives 5 spins.
        waitFor(() -> leftCount(5).contentEquals(left.getText()));

        activity.findViewById(R.id.spin).performClick();
        SlotRewardDialog[] dialog = new SlotRewardDialog[1];
        waitFor(() -> (dialog[0] = rewardDialog(activity)) != null);
        // A normal spin must not be flagged jackpot_slot.
        assertFalse(dialog[0].getArguments().getBoolean("jackpot_slot"));
        // Checked right after the dialog appears: one spin takes the count from 5 to 4.
        assertEquals(leftCount(4), left.getText().toString());

        // A rewarded video (type 1) adds two spins.
        activity.findViewById(R.id.watch_ad).performClick();
        // From 4, two more spins give 6.
        waitFor(() -> leftCount(6).contentEquals(left.getText()));
    }

    /**
     * The dialog is a child fragment of one of the activity's fragments, so each child manager is
     * searched one level deep; null means it is not shown yet.
     */
    private static SlotRewardDialog rewardDialog(SlotActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof SlotRewardDialog) {
                    return (SlotRewardDialog) c;
                }
            }
        }
        return null;
    }
}
