/*
 * Runs the model's calls end to end against BackendServer. View models come from the app's factory
 * through a store cleared after each test; repositories are read out of a WebViewFragment by
 * reflection. Each test starts logged out, and most sign in a guest with a random device id
 * through guestLogin, since signed calls need the session that login stores. await returns the
 * first value and fails on an error, awaitApiError expects an ApiError. throughIntent and the
 * app's Gson check that model types survive a parcel and a JSON round trip, and storedUsername
 * reads the user table directly.
 */
package com.evlaza.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.utils.eventbus.BranchDataEvent;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.DevicePrefs;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.base.NetworkBoundResource;
import com.evlaza.model.base.Resource;
import com.evlaza.model.base.types.HintInfo;
import com.evlaza.model.base.types.LevelInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.ShareText;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.types.GameLevelResponse;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.stub.server.BackendServer;
import com.evlaza.umeng.PushTokenEvent;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The model's API calls as the app makes them (view models from ViewModelFactory, singletons
 * through the screens they are injected into), against the backend stand-in; the model types
 * through the app's Gson and through an Intent; the local user table.
 */
public class ModelApiTest extends BaseAppTest {

    /**
     * Holds the view models a test gets through viewModel; cleared after each test so onCleared
     * runs on each.
     */
    private final ViewModelStore store = new ViewModelStore();

    /**
     * The prefs store is static and outlives a test's App, so each test starts as after a logout:
     * no stored session, cleared prefs.
     */
    @Before
    public void startLoggedOut() {
        app().logout();
    }

    @After
    public void clearViewModels() {
        store.clear();
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        // While the store is not cleared, a type maps to one instance, so two calls in one test
        // share it.
        return new ViewModelProvider(store, app().getViewModelFactory()).get(type);
    }

    private static <T> T await(Observable<T> source) {
        TestObserver<T> observer = source.test();
        // An error also ends the wait, so assertNoErrors reports it instead of the wait timing
        // out.
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        // Only the first value is returned; any later ones are ignored.
        return observer.values().get(0);
    }

    private static ApiError awaitApiError(Observable<?> source) {
        TestObserver<?> observer = source.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        // A value with no error ends the wait too, and then fails here.
        observer.assertError(ApiError.class);
        return (ApiError) observer.errors().get(0);
    }

    /**
     * A guest signs in as the game screen does (a fresh device id); the screen is then left, which
     * drops the calls its view model starts on login.
     */
    private Self guestLogin() {
        // A store of its own, so clearing it below leaves the test's view models alone.
        ViewModelStore screen = new ViewModelStore();
        CocosGameViewModel vm = new ViewModelProvider(screen, app().getViewModelFactory()).get(CocosGameViewModel.class);
        // A random id makes a new guest on each call.
        Self self = await(vm.loginWithDeviceId(UUID.randomUUID().toString()));
        screen.clear();
        return self;
    }

    private static WebViewFragment webViewFragment() {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("url", "https://web.example/page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The fragment is added after setup, so it is waited for rather than read at once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T throughIntent(T value) {
        Parcel parcel = Parcel.obtain();
        // Written as a whole Intent and read back through Intent.CREATOR, so the value goes
        // through real parcel writing and the extras Bundle.
        new Intent().putExtra("value", value).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the beginning.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Set before getParcelableExtra so the Bundle can find the model class when it unparcels.
        intent.setExtrasClassLoader(value.getClass().getClassLoader());
        return (T) intent.getParcelableExtra("value");
    }

    /** The username the local user table holds for uid, or null (also while the table is not made yet). */
    private static String storedUsername(long uid) {
        File file = app().getDatabasePath("evlaza.db");
        if (!file.exists()) {
            return null;
        }
        // Opened read-only by path, apart from any helper the app holds.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT username FROM " + DatabaseHelper.TABLE_USER + " WHERE uid = ?",
                     new String[]{String.valueOf(uid)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException noTableYet) {
            return null;
        }
    }

    @Test
    public void guestLoginThenTokenSignedCalls() {
        CocosGameViewModel vm = viewModel(CocosGameViewModel.class);
        Self self = await(vm.loginWithDeviceId(UUID.randomUUID().toString()));

        assertTrue(self.getUid() > 0);
        assertTrue(self.isIs_new());
        // Login stores the uid in the app and marks the session as a guest.
        assertEquals(self.getUid(), app().getUid());
        assertTrue(app().isGuestAccount());
        // The signed calls that follow the login come back into the view model and the prefs.
        waitFor(() -> !TextUtils.isEmpty(vm.mInviteCodeObservable.get()));
        // Waits for the key first; with default true, the false below can only come from a stored
        // value.
        waitFor(() -> AppPrefs.contains("pref_used_invite_code"));
        assertFalse(AppPrefs.getBoolean("pref_used_invite_code", true));

        // The same device signs in to the same account, no longer new, with a new token.
        Self again = await(vm.loginWithDeviceId(self.getDevice_id()));
        assertEquals(self.getUid(), again.getUid());
        assertFalse(again.isIs_new());
        // Same uid from the same device, but each login issues a fresh token.
        assertNotEquals(self.getToken(), again.getToken());
    }

    @Test
    public void weChatBindsToTheGuestOrSwitchesToItsOwnAccount() {
        CocosGameViewModel vm = viewModel(CocosGameViewModel.class);
        String wxCode = "wx-" + UUID.randomUUID();
        // An unused wx code creates a new, non-guest account.
        Self weChatUser = await(vm.weiXinLogin(wxCode));
        assertTrue(weChatUser.isIs_new());
        assertFalse(app().isGuestAccount());

        // A new WeChat code is bound to the guest's own account.
        Self guest = guestLogin();
        // guestLogin replaced the session, so this bind runs as the new guest.
        await(vm.bindWeiXin(guest.getUid(), "wx-" + UUID.randomUUID()));
        // Binding keeps the guest's uid and turns the session non-guest.
        assertEquals(guest.getUid(), app().getUid());
        assertFalse(app().isGuestAccount());

        // A code whose WeChat account exists signs that account in instead, and its token signs.
        Self other = guestLogin();
        // wxCode already belongs to weChatUser from the first login, so the session switches to
        // that uid.
        await(vm.bindWeiXin(other.getUid(), wxCode));
        assertEquals(weChatUser.getUid(), app().getUid());
        // A signed call through another view model succeeds, so the switched session's token is in
        // use.
        assertTrue(await(viewModel(SlotViewModel.class).refreshSlotCount()).leftCount() > 0);
    }

    @Test
    public void errorAnswerReachesTheCallerAsApiError() {
        guestLogin();

        // No invite has this code, so the error answer arrives as an ApiError carrying its errcode
        // and errmsg.
        ApiError error = awaitApiError(viewModel(InviteViewModel.class).useInviteCode("NO-SUCH-CODE"));

        assertEquals(BackendServer.NOT_FOUND, error.getErrcode());
        assertEquals("no such invite code", error.getErrmsg());
    }

    @Test
    public void rewardsRaiseTheBalancesTheSessionReadsBack() {
        guestLogin();
        // Taken from the fragment, the instance a screen gets injected.
        AdRewardRepository ads = ReflectionHelpers.getField(webViewFragment(), "adRewardRepository");

        // Called with 30 and 2, the reward is 60 joy.
        AdRewardInfo ad = await(ads.requestReward(AdRewardRepository.RewardScene.popUp, null, 30, 2));
        assertEquals(Long.valueOf(60L), ad.joy_amount());
        assertFalse(ad.isError() || ad.isFake());
        // The same call raises the session's user property to the new balance.
        assertEquals((long) ad.joy_balance(), app().getUserProperty().joy_amount());
        // AdActivity hands the result back in an Intent, an error or a fake one too.
        assertEquals(ad, throughIntent(ad));
        assertTrue(throughIntent(AdRewardInfo.error()).isError());
        assertTrue(throughIntent(AdRewardInfo.fake()).isFake());
        // Parcelled results compare equal by value; error and fake ones keep their flags.
        assertEquals(RewardInfo.rewardCash(7), throughIntent(RewardInfo.rewardCash(7)));

        // A level's chest pays joy or cash; the game then reads that balance back.
        UnityMatchGameViewModel game = viewModel(UnityMatchGameViewModel.class);
        // Level 1's chest pays joy on top of the balance the ad left.
        GameLevelResponse joy = await(game.levelChallengeReward(1));
        assertEquals("joy", joy.rewardType());
        assertEquals(ad.joy_balance() + joy.rewardAmount(), joy.joyBalance());
        // The user property catches up after the call, so it is waited for.
        waitFor(() -> app().getUserProperty().joy_amount() == joy.joyBalance());
        GameLevelResponse cash = await(game.levelChallengeReward(5));
        assertEquals("cash", cash.rewardType());
        // Level 5 pays cash, within the min and max the answer states.
        assertTrue(cash.rewardAmount() >= cash.rewardAmountMin() && cash.rewardAmount() <= cash.rewardAmountMax());
        waitFor(() -> app().getUserProperty().cash_balance().balance() == cash.cashBalance());
        // A second claim on level 5 is refused with NOT_ALLOWED.
        assertEquals(BackendServer.NOT_ALLOWED, awaitApiError(game.levelChallengeReward(5)).getErrcode());
    }

    @Test
    public void luckyBagPaysJoyAtOnceAndCashOnceOpened() {
        guestLogin();
        CocosGameViewModel vm = viewModel(CocosGameViewModel.class);

        LuckyBagInfo cashBag = null;
        boolean joySeen = false;
        // Bag rewards vary, so receive repeats until at least one joy bag and one cash bag are
        // seen; only the first cash bag is kept.
        while (cashBag == null || !joySeen) {
            LuckyBagInfo bag = await(vm.luckyBagReceiveReward());
            if ("joy".equals(bag.rewardType())) {
                joySeen = true;
                // Joy is credited on receipt, so the session balance matches the bag's.
                assertEquals(bag.joyBalance(), app().getUserProperty().joy_amount());
            } else if (cashBag == null) {
                cashBag = bag;
            }
        }

        // The game screen opens a cash bag by its id.
        LuckyBagInfo opened = await(vm.luckyBagOpen(cashBag.id()));
        // Opening credits the amount on top of the cash balance the bag carried when received.
        assertEquals(cashBag.cashBalance() + cashBag.rewardAmount(), opened.cashBalance());
        assertEquals(opened.cashBalance(), app().getUserProperty().cash_balance().balance());
        // A bag opens only once; a second open of the same id is NOT_ALLOWED.
        assertEquals(BackendServer.NOT_ALLOWED, awaitApiError(vm.luckyBagOpen(cashBag.id())).getErrcode());
    }

    @Test
    public void slotReelsSpinsAndAdsAddingSpins() {
        SlotViewModel slot = viewModel(SlotViewModel.class);
        // Without a login the reels come from the bundled asset.
        LuckySlotInfo bundled = await(slot.getSlotInfo());
        // The bundled reels give 3 spins and a jackpot as the third slot.
        assertEquals(3, bundled.leftCount());
        assertEquals("jackpot", bundled.slots().get(2).type());

        guestLogin();
        LuckySlotInfo info = await(slot.getSlotInfo());
        // After login the reels come from the server, their icon urls on its address.
        assertTrue(info.slots().get(0).iconUrl().startsWith(BackendServer.url()));
        SlotResult spin = await(slot.startNormalLuckySlotSpin());
        // A spin uses one counted spin and pays a positive amount.
        assertEquals(info.leftCount() - 1, spin.leftCount());
        assertTrue(spin.rewardAmount() > 0);
        // Watching an ad adds 2 spins, and a fresh count from the server agrees.
        assertEquals(spin.leftCount() + 2, await(slot.watchAdIncreaseSlotCount(1)).leftCount());
        assertEquals(spin.leftCount() + 2, await(slot.refreshSlotCount()).leftCount());
    }

    @Test
    public void versionAndGameInfoReachTheScreensTheyOpen() {
        CocosGameViewModel vm = viewModel(CocosGameViewModel.class);
        // The app's Gson, taken from the fragment.
        Gson gson = webViewFragment().getGson();

        VersionInfo version = await(vm.latestVersion());
        assertTrue(version.need_upgrade());
        // force_update is a Boolean object; compared with Boolean.FALSE, a null fails too.
        assertEquals(Boolean.FALSE, version.force_update());
        assertEquals(BackendServer.LATEST_VERSION, version.latest());
        assertEquals(BackendServer.LATEST_VERSION_CODE, version.latest_version_code());
        assertFalse(TextUtils.isEmpty(version.app_size()) || TextUtils.isEmpty(version.version_info()));
        assertTrue(version.download_url().startsWith(BackendServer.url()));
        // The game screen passes it to the upgrade screen in an Intent.
        assertEquals(gson.toJson(version), gson.toJson(throughIntent(version)));

        CocosGameInfo game = await(vm.getCocosGameInfo());
        assertTrue(game.zipUrl().startsWith(BackendServer.url()));
        assertFalse(TextUtils.isEmpty(game.xxTeaKey()));
        // The splash screen passes it on in an Intent, and keeps a copy for an offline start.
        assertEquals(gson.toJson(game), gson.toJson(throughIntent(game)));
        String kept = DevicePrefs.getString("cocos_game_latest_version_info", "");
        // The kept string parses back to the same JSON as the answer.
        assertEquals(gson.toJson(game), gson.toJson(gson.fromJson(kept, CocosGameInfo.class)));
    }

    @Test
    public void inviteShareLinkIsShortened() {
        guestLogin();
        ShareUtils shareUtils = ReflectionHelpers.getField(webViewFragment(), "mShareUtils");

        String[] link = new String[1];
        // The url arrives in a callback, kept in a one-element array the lambda can write to.
        shareUtils.shareInvite(null, url -> link[0] = url);
        waitFor(() -> link[0] != null);

        // The message shows the link when the prefix check fails.
        assertTrue(link[0], link[0].startsWith(BackendServer.url() + "s/"));
    }

    @Test
    public void pushTokenAndBranchDataAreUploaded() {
        guestLogin();
        // Created but not used further: the uploads below are expected once it exists and the
        // events arrive.
        viewModel(CocosGameViewModel.class);

        EventBus.getDefault().post(new PushTokenEvent("push-token"));
        // Posted sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new BranchDataEvent("{\"+clicked_branch_link\":true}"));

        // Each upload's success shows as a flag set in prefs.
        waitFor(() -> AppPrefs.getBoolean("fcm_message_token_upload", false));
        waitFor(() -> DevicePrefs.getBoolean("has_upload_branch_raw_date", false));
    }

    @Test
    public void refreshedUserIsStoredAndLogoutDeletesIt() {
        CocosGameViewModel vm = viewModel(CocosGameViewModel.class);
        Self self = await(vm.loginWithDeviceId(UUID.randomUUID().toString()));
        // The login's delayed self refresh keeps the profile in the local user table.
        waitFor(() -> self.getUsername().equals(storedUsername(self.getUid())));

        // logout() completes without a value, so completions are counted instead of values.
        TestObserver<Void> logout = vm.logout().test();
        waitFor(() -> logout.completions() > 0 || logout.errorCount() > 0);
        logout.assertComplete();

        assertFalse(app().isLoggedIn());
        // The user row goes some time after logout, hence the wait.
        waitFor(() -> storedUsername(self.getUid()) == null);
    }

    @Test
    public void appGsonReadsAndWritesEachModelTypeByItsKeys() {
        Gson gson = webViewFragment().getGson();
        // Each case is a model type and a JSON text of it.
        Object[][] cases = {
                {SchemeInfo.class, "{\"page\":\"presidentgo://wallet\"}"},
                {HintInfo.class, "{\"type\":4,\"title\":\"T\",\"content\":\"C\",\"description\":\"D\",\"icon_url\":\"https://x.example/i.png\"}"},
                {WebEvent.class, "{\"type\":\"cash_balance_change\",\"balance\":12}"},
                {ShareText.class, "{\"text\":\"hi\",\"package_name\":\"com.whatsapp\",\"image_url\":\"https://x.example/i.png\"}"},
                {LevelInfo.class, "{\"level\":3}"},
                {SignInfo.class, "{\"timestamp\":17,\"random_str\":\"r\",\"mac\":\"m\",\"shumei_device_id\":\"s\",\"app_channel\":\"c\"}"},
                {RewardInfo.class, "{\"reward_joy\":1,\"reward_cash\":2,\"reward_energy\":3,\"reward_points\":4}"},
                {AdScreenReward.class, "{\"reward_amount\":5,\"reward_type\":\"cash\",\"cash_balance\":6,\"joy_balance\":7}"},
                {GameLevelReward.class, "{\"is_chest\":true,\"need_score\":300}"},
        };
        for (Object[] c : cases) {
            Object value = gson.fromJson((String) c[1], (Class<?>) c[0]);
            // Compared as parsed trees, so key order and spacing do not matter, but every key must
            // be read and written back under the same name.
            assertEquals(JsonParser.parseString((String) c[1]), JsonParser.parseString(gson.toJson(value)));
        }

        // What the callers read from them.
        assertEquals(4, (int) gson.fromJson((String) cases[1][1], HintInfo.class).type());
        WebEvent webEvent = gson.fromJson("{\"type\":\"joy_balance_change\"}", WebEvent.class);
        assertTrue(webEvent.isJoyBalanceChange() && !webEvent.isCashBalanceChange());
        // cases[5] is the SignInfo JSON; parsing it equals create with the same five fields.
        assertEquals(SignInfo.create(17, "r", "m", "s", "c"), gson.fromJson((String) cases[5][1], SignInfo.class));
        // Keys absent from the JSON leave the same values as rewardJoy(9).
        assertEquals(RewardInfo.rewardJoy(9), gson.fromJson("{\"reward_joy\":9}", RewardInfo.class));
    }

    /** A resource that its first reader left is read again from the local store by the next one. */
    @Test
    public void networkBoundResourceLoadsAgainAfterItsReaderLeaves() {
        NetworkBoundResource<String, String> resource = new NetworkBoundResource<String, String>() {
            @Override public void saveCallResult(String item) {}
            // With shouldFetch false, the local value is what the resource is expected to emit.
            @Override public boolean shouldFetch(String data) { return false; }
            @Override public Flowable<String> loadFromDb() { return Flowable.just("local"); }
            @Override public Flowable<String> createCall() { return Flowable.empty(); }
        };
        // The first subscriber leaves at once.
        resource.getAsObservable().test().dispose();

        TestObserver<Resource<String>> again = resource.getAsObservable().test();
        again.assertNoErrors();
        // The second subscriber must still get SUCCESS with the local value, rather than nothing.
        waitFor(() -> again.values().stream().anyMatch(r -> r.status == Resource.Status.SUCCESS && "local".equals(r.data)));
    }
}
