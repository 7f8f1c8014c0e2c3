/*
 * Checks ARouter's route tables and its login interceptor inside the running app, with each test
 * first pointing ARouter at this app. The first test resolves every path to its destination class
 * without navigating. It also checks that a fragment route returns an instance carrying its
 * arguments. The second test navigates for real and reads the next started activity from
 * Robolectric's shadow application. That shows where the interceptor sent each request when logged
 * out, as a guest, and as a registered user.
 */
package com.evlaza.cocos.utils.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.base.RewardDialogFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

/** The route tables as ARouter loads them at start, and the login interceptor on every non-green route. */
public class RoutesTest extends BaseAppTest {

    @Before
    public void startOnThisApp() throws Exception {
        arouterOnThisApp();
    }

    @Test
    public void eachPathBuildsItsScreen() {
        Object[][] routes = {
                {"/receive_reward/dialog", ReceiveRewardDialog.class}, {"/reward/fragment", RewardDialogFragment.class},
                {"/main/lucky_bag_dialog", LuckyBagDialog.class}, {"/god_view/fragment", GodViewFragment.class},
                {"/invite_code/fragment", InviteCodeFragment.class}, {"/web_view/activity", WebViewActivity.class},
                {"/slot/activity", SlotActivity.class}, {"/upgrade/activity", UpgradeActivity.class},
                {"/invite/activity", InviteActivity.class}, {"/game_loading/activity", GameLoadingActivity.class},
                {"/splash/activity", SplashActivity.class}, {"/cocos_game/activity", CocosGameActivity.class},
        };
        for (Object[] route : routes) {
            Postcard postcard = ARouter.getInstance().build((String) route[0]);
            // completion looks the path up in the loaded route tables and fills in the postcard's
            // destination. Without this call getDestination stays unset.
            LogisticsCenter.completion(postcard);
            assertEquals((String) route[0], route[1], postcard.getDestination());
        }
        // A fragment route is built with the arguments it was given.
        Object dialog = ARouter.getInstance().build("/reward/fragment").withString("source", "s").navigation();
        assertEquals("s", ((RewardDialogFragment) dialog).getArguments().getString("source"));
    }

    /**
     * Navigates and returns the activity that was actually started, so a redirect by the
     * interceptor shows up as a different component. ARouter runs interceptors off the calling
     * thread, so the helper polls rather than reading at once.
     */
    private static Intent navigate(String path) {
        ARouter.getInstance().build(path).navigation();
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because getNextStartedActivity removes it
        // from the shadow's queue. A second read would miss it.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void onlyARegisteredUserPassesTheLoginInterceptor() {
        // Logged out: sent to the game screen's login instead.
        Intent next = navigate("/invite/activity");
        // An intercepted route is replaced by the game activity, and the login_interceptor extra
        // is set to true.
        assertEquals(CocosGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_interceptor", false));

        // The game screen itself always passes, as itself.
        next = navigate("/cocos_game/activity");
        assertEquals(CocosGameActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("login_interceptor"));

        // A guest counts as logged out.
        Gson gson = new Gson();
        // A Self with a device_id but no google_id still counts as logged out, so the invite route
        // is intercepted again.
        app().onLogin(gson.fromJson("{\"uid\":7,\"token\":\"t\",\"mac_key\":\"m\",\"device_id\":\"d\"}", Self.class));
        next = navigate("/invite/activity");
        assertTrue(next.getBooleanExtra("login_interceptor", false));

        // Adding a google_id makes the user registered, and the invite route now reaches
        // InviteActivity itself.
        app().onLogin(gson.fromJson("{\"uid\":7,\"token\":\"t\",\"mac_key\":\"m\",\"device_id\":\"d\",\"google_id\":\"g\"}", Self.class));
        next = navigate("/invite/activity");
        assertEquals(InviteActivity.class.getName(), next.getComponent().getClassName());
    }
}
