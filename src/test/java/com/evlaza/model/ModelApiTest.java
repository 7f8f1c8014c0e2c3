package com.evlaza.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;

import com.evlaza.common.di.provider.GsonFactory;
import com.evlaza.common.di.provider.NetworkInterceptorFactory;
import com.evlaza.common.di.provider.NetworkModule;
import com.evlaza.common.di.provider.RetrofitFactory;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.base.ModelTypeAdapterFactory;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.user_info.UserInfoApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.stub.server.BackendServer;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * The model's API interfaces through Retrofit as NetworkModule builds it (AuthInterceptor signing,
 * ApiError conversion), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelApiTest {

    private AuthInterceptor interceptor;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        NetworkModule module = new NetworkModule();
        SdkConfig sdkConfig = new SdkConfig("evlaza/test", "test-device", "client-id", "client-secret", "1.2.1", false);
        GsonConfig gsonConfig = GsonConfig.builder()
                .setDateTimeFormatter(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .setTypeAdapterFactories(Collections.singletonList(ModelTypeAdapterFactory.create()))
                .build();
        interceptor = NetworkInterceptorFactory.proxyProvideInterceptor(module, sdkConfig);
        retrofit = RetrofitFactory.proxyProvideRetrofit(module, new OkHttpClient(), interceptor,
                GsonFactory.proxyProvideGson(module, gsonConfig), new ApiConfig(BackendServer.start()), sdkConfig);
    }

    private Self login(String deviceId) {
        Self self = new AuthRepository(retrofit.create(TokenApi.class)).deviceToken(deviceId).blockingFirst();
        interceptor.setCredentials(self.getToken(), self.getMac_key());
        return self;
    }

    @Test
    public void guestLoginThenTokenSignedCall() {
        Self self = login("guest-" + System.nanoTime());

        assertTrue(self.getUid() > 0);
        assertTrue(self.isIs_new());
        assertFalse(self.getToken().isEmpty());
        assertEquals(0L, retrofit.create(CashApi.class).balance().blockingGet().balance());

        // The same device signs in to the same account, no longer new.
        Self again = login(self.getDevice_id());
        assertEquals(self.getUid(), again.getUid());
        assertFalse(again.isIs_new());
    }

    @Test
    public void rewardRaisesTheBalance() {
        login("reward-" + System.nanoTime());
        JoyApi joyApi = retrofit.create(JoyApi.class);
        long before = joyApi.joyBalance().blockingFirst().balance();

        AdRewardInfo info = retrofit.create(AdRewardApi.class).adReward("pop_up", null, 30, 2).blockingFirst();

        assertEquals(Long.valueOf(60L), info.joy_amount());
        assertEquals(Long.valueOf(before + 60L), info.joy_balance());
        assertFalse(info.isError());
        assertEquals(before + 60L, joyApi.joyBalance().blockingFirst().balance());
    }

    @Test
    public void errorAnswerReachesTheCallerAsApiError() {
        login("error-" + System.nanoTime());

        TestObserver<BooleanResult> unknownCode = retrofit.create(InviteApi.class).useInviteCode("NO-SUCH-CODE").test();
        unknownCode.awaitTerminalEvent();
        unknownCode.assertError(ApiError.class);
        assertEquals(BackendServer.NOT_FOUND, ((ApiError) unknownCode.errors().get(0)).getErrcode());

        interceptor.setCredentials("not-a-token", "not-a-key");
        TestObserver<?> badToken = retrofit.create(JoyApi.class).joyBalance().test();
        badToken.awaitTerminalEvent();
        assertEquals(BackendServer.BAD_TOKEN, ((ApiError) badToken.errors().get(0)).getErrcode());
    }

    @Test
    public void userDaoDeletesOnLogout() {
        Self self = login("dao-" + System.nanoTime());
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        UserDao userDao = new UserDao(helper);

        new UserRepository(retrofit.create(UserInfoApi.class), userDao).refreshUser(self.getUid()).blockingFirst();
        assertEquals(1L, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), DatabaseHelper.TABLE_USER));

        assertEquals(1, userDao.deleteAll());
        assertEquals(0L, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), DatabaseHelper.TABLE_USER));
    }
}
