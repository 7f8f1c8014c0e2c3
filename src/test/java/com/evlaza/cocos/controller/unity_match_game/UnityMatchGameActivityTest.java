/*
 * Exercises the Unity match game screen as the embedded game drives it. Each test opens the screen
 * either bare or by its ARouter route from a live Cocos game set up in openCocosGame, calls a
 * GameEventListener method from a separate thread, and waits for the effect on the main looper.
 * Results are read from messages the UnityPlayer records for the EvlaZaSystem object (counted from
 * a baseline), from reward values in AppPrefs, and from dialogs found by their class's simple
 * name. Every controller that is opened goes into opened, so that closeGames can destroy it.
 */
package com.evlaza.cocos.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.cocos.utils.eventbus.MusicEffectEvent;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.events.StringHolder;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.stub.server.BackendServer;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The Unity match game as the game sees it: the activity's GameEventListener methods are called from
 * the game's own thread, and what the game was told is read from the player's sent messages.
 */
public class UnityMatchGameActivityTest extends BaseAppTest {

    /**
     * The Cocos game that logged in; openFromRoute and the reentry test navigate from it.
     */
    private CocosGameActivity cocos;
    /** Messages sent before this test (the player's list lives as long as the process). */
    private int earlier;
    /**
     * Every controller a test opens, destroyed in order by closeGames.
     */
    private final List<ActivityController<UnityMatchGameActivity>> opened = new ArrayList<>();

    /**
     * The Unity game is opened from the Cocos game, which logs in as a guest (no avatar) and prepares
     * the ads on HandleTopOnEvent; posted with false here, as the splash screen's true skips the TopOn init.
     */
    @Before
    public void openCocosGame() {
        // The prefs store outlives each test's app; start from a first run.
        app();
        AppPrefs.clear();
        cocos = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        // Everything below needs the guest login that the Cocos game starts.
        waitFor(() -> app().isLoggedIn());
        // Sticky, so a subscriber registered after this post still receives the last event.
        EventBus.getDefault().postSticky(new HandleTopOnEvent(false));
        // A wait whose condition holds at once, used to let work queued by the post run before the
        // baseline is read.
        waitFor(() -> true);
        // Taken after setup, so that sent leaves out messages from the Cocos game's start.
        earlier = UnityPlayer.getSentMessages().size();
    }

    /** A screen left open would still hear the bus in the next test. */
    @After
    public void closeGames() {
        opened.forEach(ActivityController::destroy);
    }

    /** Opens the game as AdActivity does: the route with no extras. */
    private ActivityController<UnityMatchGameActivity> openWithoutExtras() {
        ActivityController<UnityMatchGameActivity> controller = Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
        // Recorded before returning, so closeGames destroys it even if a later assertion fails.
        opened.add(controller);
        return controller;
    }

    /** Opens the game by its route from the Cocos game, with the extras the Cocos game passes. */
    private UnityMatchGameActivity openFromRoute(int chipLevel, String coinSpeed) {
        // greenChannel skips ARouter's interceptors; under Robolectric the started intent is only
        // queued, not launched.
        ARouter.getInstance().build("/unity_match_game/activity")
                .greenChannel()
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .withInt("current_chip_level", chipLevel)
                .withString("current_coin_speed", coinSpeed)
                .navigation(cocos);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // The queued intent then builds the screen, so the screen gets exactly the extras the
        // route put in.
        opened.add(Robolectric.buildActivity(UnityMatchGameActivity.class, next[0]).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** Runs a GameEventListener call on a thread of its own, as the game makes it. */
    private static void fromGameThread(Runnable call) throws InterruptedException {
        // Joining means the call has finished on its own thread; anything it posted to the main
        // thread still waits for the looper.
        Thread thread = new Thread(call, "unity-main");
        thread.start();
        thread.join();
    }

    /**
     * Returns, in order, the bodies sent to EvlaZaSystem by the given method since the baseline;
     * the player's list is shared across tests, so skipping the earlier entries keeps out other
     * tests' messages.
     */
    private List<String> sent(String method) {
        List<UnityPlayer.Message> all = UnityPlayer.getSentMessages();
        return all.subList(earlier, all.size()).stream()
                .filter(m -> m.gameObject.equals("EvlaZaSystem") && m.methodName.equals(method))
                .map(m -> m.message).collect(Collectors.toList());
    }

    /**
     * Waits until the fragment manager holds a fragment tagged with the class's simple name, then
     * returns it cast to that class.
     */
    private static <T extends Fragment> T dialog(UnityMatchGameActivity unity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = unity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName())) != null);
        return type.cast(found[0]);
    }

    @Test
    public void thePlayerIsHostedAndFollowsTheActivityLifecycle() {
        ActivityController<UnityMatchGameActivity> controller = openWithoutExtras();
        ViewGroup gameView = controller.get().findViewById(R.id.game_view);
        // The activity places the UnityPlayer itself as the first child of game_view.
        assertTrue(gameView.getChildAt(0) instanceof UnityPlayer);

        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The same touch is accepted while the screen is resumed and refused once it is paused.
        assertTrue(controller.get().onTouchEvent(touch));
        controller.pause();
        assertFalse(controller.get().onTouchEvent(touch));
    }

    @Test
    public void userInfoIsPushedOnInitOnChangesAndClearedOnLogout() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");
        // Music is turned off before init, so the first info carries musicStatus 0 while
        // soundStatus stays 1.
        AppPrefs.putInt("toggleVolumemusic", 0);

        // Handed to the main thread: nothing is sent until the main looper runs.
        fromGameThread(unity::gameInitCompleted);
        assertTrue(sent("NativeSetUserInfo").isEmpty());
        waitFor(() -> sent("NativeSetUserInfo").size() == 1);

        // A guest has no avatar; it is sent as null.
        JSONObject info = new JSONObject(sent("NativeSetUserInfo").get(0));
        assertTrue(info.isNull("avatarUrl"));
        assertEquals("CN", info.getString("countryCode"));
        assertFalse(info.getBoolean("fake"));
        assertEquals(0, info.getInt("musicStatus"));
        assertEquals(1, info.getInt("soundStatus"));

        // A balance of 1500 is sent formatted as 1.5K; the last message is read because the
        // balance change may not be the only push.
        app().updateJoyBalance(1500);
        waitFor(() -> sent("NativeSetUserInfo").size() >= 2);
        assertEquals("1.5K", new JSONObject(sent("NativeSetUserInfo").get(sent("NativeSetUserInfo").size() - 1)).getString("joyBalance"));

        int before = sent("NativeSetUserInfo").size();
        // A music setting change pushes exactly one more user info message.
        EventBus.getDefault().post(new MusicEffectEvent("music", 1));
        waitFor(() -> sent("NativeSetUserInfo").size() == before + 1);

        // Logout pushes an empty object as user info just before the archive delete; the check
        // reads the entry before GameDeleteArchive in the full list.
        app().logout();
        waitFor(() -> sent("GameDeleteArchive").size() == 1);
        List<String> all = UnityPlayer.getSentMessages().stream().map(Object::toString).collect(Collectors.toList());
        int reset = all.indexOf("EvlaZaSystem.GameDeleteArchive()");
        assertEquals("EvlaZaSystem.NativeSetUserInfo({})", all.get(reset - 1));
    }

    @Test
    public void aNewMaximumLevelPaysAndShowsThePresidentRewardWhichAVideoDoubles() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");

        // Nothing is paid when the game-thread call returns; the payment happens on the main
        // thread, which waiting for the reward dialog lets run.
        fromGameThread(() -> unity.gameCompleteLevel(1));
        assertEquals(0, AppPrefs.getInt("unity_game_finished_max_level", 0));
        PresidentRewardDialog reward = dialog(unity, PresidentRewardDialog.class);
        // Level 1 of the asset: 10 lucky coins and 1 symbol, coins multiplied by the coin speed.
        assertEquals("2500", AppPrefs.getString("luck_coin_increment", "0"));
        assertEquals(1, AppPrefs.getInt("symbol_increment", 0));
        // The paid level becomes the new maximum that later completions are compared with.
        assertEquals(1, AppPrefs.getInt("unity_game_finished_max_level", 0));
        assertEquals("x1", ((TextView) reward.getView().findViewById(R.id.chip_amount)).getText().toString());
        // Chip level 7 shows symbol 2.
        assertEquals(R.drawable.symbol_2, shadowOf(((ImageView) reward.getView()
                .findViewById(R.id.chip_reward)).getDrawable()).getCreatedFromResId());

        // The video doubles the coins only.
        reward.getView().findViewById(R.id.video_button).performClick();
        // 2500 doubled gives 5000.
        waitFor(() -> AppPrefs.getString("luck_coin_increment", "0").equals("5000"));
        assertEquals(1, AppPrefs.getInt("symbol_increment", 0));

        // A level at or below the maximum pays nothing.
        fromGameThread(() -> unity.gameCompleteLevel(1));
        // Lets the second completion reach the main thread before the unchanged values are
        // checked.
        waitFor(() -> true);
        assertEquals("5000", AppPrefs.getString("luck_coin_increment", "0"));
        assertEquals(1, AppPrefs.getInt("symbol_increment", 0));
    }

    @Test
    public void openedWithoutExtrasAsAdActivityDoesLevelsStillPayAndARouteReentryUpdatesTheSpeed() throws Exception {
        ActivityController<UnityMatchGameActivity> controller = openWithoutExtras();
        UnityMatchGameActivity unity = controller.get();

        // With no speed passed, the coins come out as 0 while the symbol is still paid.
        fromGameThread(() -> unity.gameCompleteLevel(2));
        // Dismissed so that the next lookup by tag finds the new reward dialog and not this one.
        dialog(unity, PresidentRewardDialog.class).dismiss();
        assertEquals("0", AppPrefs.getString("luck_coin_increment", "0"));
        assertEquals(1, AppPrefs.getInt("symbol_increment", 0));

        // The Cocos game brings the screen back to the front with its chip level and coin speed.
        ARouter.getInstance().build("/unity_match_game/activity").greenChannel()
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .withInt("current_chip_level", 8)
                .withString("current_coin_speed", "300")
                .navigation(cocos);
        // The queued intent goes to the running screen as a new intent, as reordering to the front
        // does, so the new speed reaches the existing instance.
        controller.newIntent(shadowOf(app()).getNextStartedActivity());
        fromGameThread(() -> unity.gameCompleteLevel(3));
        PresidentRewardDialog reward = dialog(unity, PresidentRewardDialog.class);
        // Starting from 0, 3000 is speed 300 times level 3's coins; chip level 8 shows symbol 3.
        assertEquals("3000", AppPrefs.getString("luck_coin_increment", "0"));
        assertEquals(R.drawable.symbol_3, shadowOf(((ImageView) reward.getView()
                .findViewById(R.id.chip_reward)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aChestLevelOpensTheGiftBagWhoseVideoGetsTheLevelReward() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");

        // Level 5 is a chest in the asset.
        fromGameThread(() -> unity.gameCompleteLevel(5));
        GameGiftBagDialog bag = dialog(unity, GameGiftBagDialog.class);
        // A chest level shows the gift bag instead of the president reward.
        assertNull(unity.getSupportFragmentManager().findFragmentByTag("PresidentRewardDialog"));

        // The reward that opening the bag earns arrives as the reward_info argument of
        // ReceiveRewardDialog.
        bag.getView().findViewById(R.id.open).performClick();
        // Level 5 is progress index 4, which the server pays in cash.
        RewardInfo paid = dialog(unity, ReceiveRewardDialog.class).getArguments().getParcelable("reward_info");
        assertTrue(paid.rewardCash() > 0);
    }

    @Test
    public void theGamesRewardedVideoIsAnswered() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");

        fromGameThread(unity::gameShowRewardVideoAd);
        waitFor(() -> sent("NativeShowRewardVideoAd").size() == 1);
        // The game's request is answered with the body 1.
        assertEquals("1", sent("NativeShowRewardVideoAd").get(0));
    }

    @Test
    public void enteringALevelRecordsAPlay() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");

        fromGameThread(() -> unity.gameEnterLevel(3));
        // Each of our own records counts one more; a count above ours includes the game's.
        int[] ours = {0};
        // Each recordPlay call raises the server's count by one and ours counts those calls, so a
        // count above ours means the game's play was recorded too. If the game's record is already
        // in, the first call returns 2 against 1; if it lands later, a later call still comes out
        // one ahead.
        waitFor(() -> recordPlay() > ++ours[0]);
    }

    /** Records a play of the game as the signed-in user, and returns the play count the server answers. */
    private static int recordPlay() {
        // Signs the request as the app does: the hex SHA-256 of the token, the time in seconds,
        // the fixed random string r and the user's mac key, each joined with its name.
        String token = app().getSelf().getToken();
        long time = System.currentTimeMillis() / 1000;
        String mac = new String(Hex.encodeHex(DigestUtils.sha256("token=" + token + "timestamp=" + time
                + "random_str=r" + "mac_key=" + app().getSelf().getMac_key())));
        // The POST has an empty body; every parameter travels in the query string.
        Request post = new Request.Builder().post(RequestBody.create(null, new byte[0]))
                .url(BackendServer.url() + "sandbox_games/unity.evlaza.internal.blockEscape/play_records?token=" + token
                        + "&timestamp=" + time + "&random_str=r&mac=" + mac).build();
        try (Response response = new OkHttpClient().newCall(post).execute()) {
            // The count is taken from the body by pattern; it is -1 when absent, which never beats
            // ours, so the wait keeps trying.
            Matcher count = Pattern.compile("\"play_count\":(\\d+)").matcher(response.body().string());
            return count.find() ? Integer.parseInt(count.group(1)) : -1;
        } catch (IOException e) {
            // An I/O failure fails the test instead of being returned as a count.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theGameOpensPages() throws Exception {
        UnityMatchGameActivity unity = openFromRoute(7, "250");

        fromGameThread(() -> unity.gameOpenAppPage("presidentgo://rate_app"));
        dialog(unity, RateUsDialog.class);

        fromGameThread(() -> unity.gameOpenAppPage("presidentgo://combine_main_game"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(CocosGameActivity.class.getName(), next[0].getComponent().getClassName());
        // combine_main_game goes back to the Cocos game with the flag that reorders it to the
        // front.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // Other schemes go to the deep-link router, here its share link.
        ShareListener share = new ShareListener();
        EventBus.getDefault().register(share);
        fromGameThread(() -> unity.gameOpenAppPage("presidentgo://system_share?content=hello"));
        waitFor(() -> "hello".equals(share.content));
        EventBus.getDefault().unregister(share);
    }

    /**
     * Bus subscriber that keeps the last StringHolder value, used to see the share link's content.
     */
    public static class ShareListener {
        String content;

        @Subscribe
        public void onShare(StringHolder holder) {
            content = holder.getValue();
        }
    }
}
