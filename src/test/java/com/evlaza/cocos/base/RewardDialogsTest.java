/*
 * Builds the receive-reward dialog and the plain reward dialog through their ARouter routes, with
 * the same arguments their callers pass, shows them on a live game screen, and checks the texts,
 * visibilities and click results those arguments produce. A third test drives RewardProgressView
 * on its own. openHost runs before each test and must finish TopOn setup, so that the video button
 * has an ad to play. show then commits a dialog and blocks until its window is up, returning the
 * root that text reads from. The expected count of 4 videos assumes the day's count starts at 5.
 */
package com.evlaza.cocos.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.cocos.widget.ad.AdCounter;
import com.evlaza.cocos.widget.customview.RewardProgressView;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.topon.TopOnManager;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The two reward dialogs, built by their routes with the arguments their callers pass. */
public class RewardDialogsTest extends BaseAppTest {

    /**
     * Host for every dialog in these tests; set fresh by openHost before each one.
     */
    private FragmentActivity activity;

    /** The game screen, with its ads set up, shows the reward dialogs. */
    @Before
    public void openHost() {
        activity = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        // Posted sticky so a subscriber registered before or after the post still receives it; the
        // following wait blocks until TopOnManager reports that it is initialised.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        waitFor(() -> TopOnManager.getInstance().hasInitTopOn());
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // show only schedules the fragment transaction, so getDialog stays null until it runs;
        // without this wait the findViewById below would throw a NullPointerException.
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // Searching from the dialog window's content view keeps lookups inside the dialog, so ids
        // that also exist in the activity's layout are not matched there.
        return dialog.getDialog().findViewById(android.R.id.content);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView; it compares the displayed text,
        // so formatting such as "1.5K" is part of what is checked.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void receiveRewardShowsTheRewardAndOffersTheVideoForIt() {
        // navigation() creates the fragment registered for the route and hands it the extras as
        // arguments; the cast fails if the route maps to another type.
        ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withString("source", "test").withString("title", "Lucky bag")
                .withParcelable("reward_info", RewardInfo.rewardJoy(1500)).navigation();
        List<Integer> obtained = new ArrayList<>();
        // Every amount the dialog passes to its ad-obtain action lands in this list, so a
        // one-element list means exactly one call.
        dialog.setAdObtainAction(obtained::add);
        View root = show(dialog);

        assertEquals("Lucky bag", text(root, R.id.title));
        // 1500 joy is shown abbreviated: 1500 / 1000 = 1.5, giving "1.5K".
        assertEquals("1.5K", text(root, R.id.joy_reward));
        assertEquals(View.GONE, root.findViewById(R.id.cash_reward).getVisibility());
        // The hint is formatted with 5, the videos left before this test spends one.
        assertEquals(app().getString(R.string.plugin_game_gift_bag_open_hint, 5), text(root, R.id.ad_left));

        // Close counts down from 3 and does nothing until it ends.
        assertTrue(text(root, R.id.close).matches("[1-3]"));
        root.findViewById(R.id.close).performClick();
        waitFor(() -> true);
        // A click during the countdown must leave the dialog open.
        assertTrue(dialog.getDialog().isShowing());
        // The countdown ends with an empty label; the test only checks for the empty text.
        waitFor(() -> text(root, R.id.close).isEmpty());

        // The video button asks for the joy shown and spends one of the day's videos.
        root.findViewById(R.id.ad_reward).performClick();
        // The dialog removes itself once the ad flow ends, which happens asynchronously, hence the
        // wait on isAdded.
        waitFor(() -> !dialog.isAdded());
        assertEquals(List.of(1500), obtained);
        // Exactly one video spent: 5 before the click, 4 after it.
        assertEquals(4, AdCounter.getGameAdLeftCount());
    }

    @Test
    public void rewardDialogHidesTheButtonsItIsNotGiven() {
        RewardDialogFragment plain = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "test").withString("content", "You won").navigation();
        View root = show(plain);
        assertEquals("You won", text(root, R.id.content));
        // Without button_text the button row is hidden, and without description the description
        // line is too.
        assertEquals(View.GONE, root.findViewById(R.id.button_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.description).getVisibility());
        // Without hide_joy_radio the ratio line is shown.
        assertEquals("20000 Joy = ￥1", text(root, R.id.joy_ratio));
        plain.dismiss();

        RewardDialogFragment withButtons = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "test").withString("button_text", "Collect").withString("sub_button", "Later")
                .withBoolean("hide_joy_radio", true).navigation();
        // A one-element array lets the lambda set a flag through an effectively final local.
        boolean[] clicked = new boolean[1];
        withButtons.setButtonClickListener(v -> clicked[0] = true);
        root = show(withButtons);
        assertEquals("Collect", text(root, R.id.button));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sub_button).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.joy_ratio).getVisibility());
        // The click goes to button_content, the container, not to the button text view. The
        // listener must fire and the dialog must dismiss itself.
        root.findViewById(R.id.button_content).performClick();
        waitFor(() -> !withButtons.isAdded());
        assertTrue(clicked[0]);
    }

    /** The score's slot is reached by one 65dp slide from the slot before it, however often the data is set. */
    @Test
    public void rewardProgressSlidesOneSlotOnEachRefresh() throws Exception {
        TypeAdapter<GameLevelReward> adapter = GameLevelReward.typeAdapter(new Gson());
        List<GameLevelReward> rewards = new ArrayList<>();
        for (int score : new int[]{0, 10, 20}) {
            // Only is_chest and need_score are given, which yields slots at scores 0, 10 and 20.
            rewards.add(adapter.fromJson("{\"is_chest\":false,\"need_score\":" + score + "}"));
        }
        RewardProgressView view = new RewardProgressView(activity, null);
        for (int i = 0; i < 2; i++) {
            // Score 10 matches the slot at index 1, one slot past index 0. Setting the same data
            // twice, idling 2 s each time, must not add a second slide: the result stays 65dp, not
            // 130dp.
            view.setRewardData(rewards, 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // 65dp in pixels: at density 1.0 this is 65px, at 2.0 it is 130px. The 0.5px tolerance
        // absorbs rounding in the animated translation.
        float slide = 65 * activity.getResources().getDisplayMetrics().density;
        assertEquals(slide, view.findViewById(R.id.indicator).getTranslationX(), 0.5f);
        assertEquals(slide, view.findViewById(R.id.avatar).getTranslationX(), 0.5f);
    }
}
