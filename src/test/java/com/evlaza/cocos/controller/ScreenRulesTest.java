/*
 * Opens the invite, slot, upgrade and web-view activities with the intents the app uses, then
 * checks the rules each one enforces while its requests go to BackendServer. signIn builds the
 * app's Retrofit stack by calling the NetworkModule providers directly, fetches a device token and
 * installs its credentials on the interceptor. login hands that account to App.onLogin, so screens
 * opened afterwards act for a signed-in user. settle gives network responses and the main looper
 * time to run; tests call it after every action that reaches the server or posts work. Each
 * sign-in uses a new device id, so tests never share an account.
 */
package com.evlaza.cocos.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.RewardDialogFragment;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.slot.fragment.SlotRewardDialog;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.common.di.provider.GsonFactory;
import com.evlaza.common.di.provider.NetworkInterceptorFactory;
import com.evlaza.common.di.provider.NetworkModule;
import com.evlaza.common.di.provider.RetrofitFactory;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.base.ModelTypeAdapterFactory;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.stub.server.BackendServer;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The rules the invite, slot, upgrade and web-view screens rest on, each screen opened the way the
 * app opens it, with App and its Dagger graph, against the backend stand-in.
 */
public class ScreenRulesTest extends BaseAppTest {

    /** Lets the stand-in's answers and the main looper's queue run. */
    private static void settle() throws InterruptedException {
        // 20 rounds of a 50 ms real sleep, each followed by 1 s of idled looper time. The sleeps
        // let OkHttp's threads answer, and the idling runs the callbacks they posted; about 1 s of
        // wall time in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** Signs a new device in at the stand-in; the returned Retrofit calls as that account. */
    private static retrofit2.Retrofit signIn(Self[] self) {
        NetworkModule module = new NetworkModule();
        // Positional config values as the test supplies them; only the URL used below comes from
        // BackendServer.
        SdkConfig sdkConfig = new SdkConfig("evlaza/test", "test-device", "client-id", "client-secret", "1.2.1", false);
        GsonConfig gsonConfig = GsonConfig.builder()
                .setDateTimeFormatter(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .setTypeAdapterFactories(Collections.singletonList(ModelTypeAdapterFactory.create()))
                .build();
        // Calls the module's provider methods through their generated proxies, so the interceptor,
        // Gson and Retrofit are made the way the app makes them, without building a Dagger
        // component.
        AuthInterceptor interceptor = NetworkInterceptorFactory.proxyProvideInterceptor(module, sdkConfig);
        retrofit2.Retrofit retrofit = RetrofitFactory.proxyProvideRetrofit(module, new OkHttpClient(), interceptor,
                GsonFactory.proxyProvideGson(module, gsonConfig), new ApiConfig(BackendServer.url()), sdkConfig);
        // System.nanoTime makes each device id new, so each call registers a separate device.
        // blockingFirst waits for the first emission and throws if the call fails.
        self[0] = new AuthRepository(retrofit.create(TokenApi.class)).deviceToken("screens-" + System.nanoTime()).blockingFirst();
        // The credentials can only be installed once the token call has returned; later calls
        // through this Retrofit carry them.
        interceptor.setCredentials(self[0].getToken(), self[0].getMac_key());
        // Returned so a caller can create another API as this account, as friendsInviteCodeIsUsed
        // does with InviteApi.
        return retrofit;
    }

    /** Signs a new device in and hands the session to App, as a login does. */
    private static void login() {
        // One-element array used as an out parameter for signIn.
        Self[] self = new Self[1];
        signIn(self);
        ((App) RuntimeEnvironment.getApplication()).onLogin(self[0]);
    }

    /**
     * Looks exactly one level down, in the child managers of the top-level fragments, and returns
     * the first instance of type or null. A dialog shown by the activity's own manager is not
     * found here.
     */
    private static Fragment child(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return c;
                }
            }
        }
        return null;
    }

    @Test
    public void inviteCodeNeedsSixCharacters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)
                .putExtra("input_invite_code", true).putExtra("can_skip", true);
        // setup runs create, start and resume; can_skip makes the skip view visible.
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        settle();
        TextView code = activity.findViewById(R.id.invite_code);
        View submit = activity.findViewById(R.id.float_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skip).getVisibility());

        // Five characters leave the button disabled, and six enable it.
        code.setText("ABCDE");
        assertFalse(submit.isEnabled());
        code.setText("ABCDEF");
        assertTrue(submit.isEnabled());

        // The button counts untrimmed, the keyboard's Next counts trimmed: five letters and spaces
        // enable the button, but Next sends nothing.
        code.setText(" ABCDE ");
        assertTrue(submit.isEnabled());
        // Sends the keyboard's Next action as a key press would.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        settle();
        // The activity is still open, so nothing was accepted for the trimmed five-letter code.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongInviteCodeIsRefused() throws Exception {
        // Signed in so the submit reaches the server; leaving out can_skip hides the skip view.
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)
                .putExtra("input_invite_code", true);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.skip).getVisibility());
        ((TextView) activity.findViewById(R.id.invite_code)).setText("NO-SUCH-CODE");
        // The server refuses a code it does not know, and the screen must stay open afterwards.
        activity.findViewById(R.id.float_button).performClick();
        settle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void friendsInviteCodeIsUsed() throws Exception {
        // The code belongs to a second account, fetched before login() signs in the one that
        // enters it, so a user never enters their own code.
        String friendsCode = signIn(new Self[1]).create(InviteApi.class).inviteCode().blockingFirst().invite_code();
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)
                .putExtra("input_invite_code", true);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        settle();
        ((TextView) activity.findViewById(R.id.invite_code)).setText(friendsCode);
        // A friend's code as it is given enables Next.
        assertTrue(activity.findViewById(R.id.float_button).isEnabled());
        activity.findViewById(R.id.float_button).performClick();
        settle();
        // Acceptance finishes the screen and shows the success toast.
        assertTrue(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_invite_code_success),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slotResultGoesToTheRewardDialog() throws Exception {
        login();
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        settle();
        TextView leftCount = activity.findViewById(R.id.left_count);
        // Kept to show that a spin changes the remaining count.
        String before = leftCount.getText().toString();

        activity.findViewById(R.id.jackpot_spin).performClick();
        settle();
        // The reward dialog sits in a fragment's child manager, which is why child() is used
        // rather than the activity's manager.
        SlotRewardDialog dialog = (SlotRewardDialog) child(activity, SlotRewardDialog.class);
        assertNotNull(dialog);
        assertTrue(dialog.getArguments().getBoolean("jackpot_slot"));
        assertTrue(dialog.getArguments().getInt("result_value") > 0);
        // The jackpot pays cash, shown as money above zero.
        String shown = ((TextView) dialog.getView().findViewById(R.id.reward_amount)).getText().toString();
        // parseDouble throws on a currency sign or separator, so the label must be a bare number
        // above zero; the text itself is the failure message.
        assertTrue(shown, Double.parseDouble(shown) > 0);
        assertFalse(before.equals(leftCount.getText().toString()));
    }

    private UpgradeActivity openUpgrade(boolean force) throws Exception {
        // JSON for an available update, with the force flag taken from the parameter and a
        // download URL on BackendServer.
        String json = "{\"need_upgrade\":true,\"force_update\":" + force + ",\"latest\":\"1.3.0\",\"latest_version_code\":7,"
                + "\"app_size\":\"12M\",\"version_info\":\"fixes\",\"download_url\":\"" + BackendServer.url() + "download/app.apk\"}";
        // Parsed with a plain Gson, so the JSON keys must match VersionInfo's field names as
        // written.
        VersionInfo info = new Gson().fromJson(json, VersionInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("version_info", info);
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        settle();
        // The label is formatted from latest, "1.3.0", confirming the screen read the parcelled
        // info.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.version_update_version, "1.3.0"),
                ((TextView) activity.findViewById(R.id.version)).getText().toString());
        return activity;
    }

    @Test
    public void forcedUpgradeCannotBeLeft() throws Exception {
        UpgradeActivity activity = openUpgrade(true);
        // A forced update hides both the later button and its divider.
        assertEquals(View.GONE, activity.findViewById(R.id.later).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.divider).getVisibility());
        // Back press is ignored: the activity does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionalUpgradeCanBeLeft() throws Exception {
        UpgradeActivity activity = openUpgrade(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.later).getVisibility());
        // An optional update can be left with later, which finishes the screen.
        activity.findViewById(R.id.later).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeNotDownloadedAsksForStorage() throws Exception {
        UpgradeActivity activity = openUpgrade(false);
        // With no downloaded file, upgrade asks for storage first; the label stays upgrade_now.
        activity.findViewById(R.id.upgrade).performClick();
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_now),
                ((TextView) activity.findViewById(R.id.upgrade)).getText().toString());
        // Robolectric records the last requestPermissions call; only the first permission asked
        // for is checked.
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
    }

    @Test
    public void webHintTypes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://web.example/page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        settle();
        // The page is shown by the WebViewFragment placed in R.id.content.
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertNotNull(fragment);

        // Types 0 through 3 each end in a toast carrying the content text.
        for (int type = 0; type <= 3; type++) {
            // alertHint takes the same JSON string a page script passes.
            fragment.alertHint("{\"type\":" + type + ",\"content\":\"hint " + type + "\"}");
            settle();
            assertEquals("hint " + type, ShadowToast.getTextOfLatestToast());
        }

        // Type 4 without an icon is a plain dialog; with a description and an icon it is the reward
        // dialog.
        fragment.alertHint("{\"type\":4,\"title\":\"Title\",\"content\":\"plain\"}");
        settle();
        // A plain type-4 hint shows an ordinary dialog window.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        fragment.alertHint("{\"type\":4,\"content\":\"reward\",\"description\":\"more\",\"icon_url\":\"https://web.example/i.png\"}");
        settle();
        // The reward dialog is added to the fragment's child manager under its simple class name
        // as the tag.
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(RewardDialogFragment.class.getSimpleName()));
    }
}
