/*
 * Tests the networking pieces without a server. AuthInterceptor is run under each Auth-Type
 * through an OkHttp client whose last interceptor records the outgoing request and fakes a 200.
 * Other tests cover the device id derivation, and an image download that must close every Fresco
 * reference it takes. They also cover the converter chain that turns errcode bodies into ApiError
 * and empty bodies into null, and RxUtils.errorConsumer routing errors to EventBus events or
 * toasts.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.support.ImageDownloadSubscriber;
import com.evlaza.common.system.DeviceIdUtils;
import com.evlaza.common.utils.net.AccountErrorEvent;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.ApiErrorConverterFactory;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.NullOnEofConverterFactory;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.AbstractDataSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Request signing and the device id it sends, error bodies turned into ApiError, the central error routing, and
 * image downloads saved to a file.
 */
public class NetworkTest extends BaseAppTest {

    /**
     * As the assertions show, "evlaza/ua" is the User-Agent and "dev-1" is sent as both device_id
     * and random_str. "sid" and "skey" are the client id and secret that build the Basic key and
     * Authorization header.
     */
    private static final SdkConfig SDK = new SdkConfig("evlaza/ua", "dev-1", "sid", "skey", "1.2.1", false);

    /**
     * Gives lowercase hex of the SHA-256 of the string's UTF-8 bytes, so mac values can be
     * recomputed here.
     */
    private static String sha256Hex(String text) {
        return new String(Hex.encodeHex(DigestUtils.sha256(text)));
    }

    /** Sends a request with the given Auth-Type (null for none) and returns what reached the wire. */
    private static Request send(AuthInterceptor interceptor, String authType) throws Exception {
        Request[] sent = new Request[1];
        // The capturing interceptor is added after AuthInterceptor. It therefore sees the request
        // as rewritten and answers it without touching the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            sent[0] = chain.request();
            return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        Request.Builder request = new Request.Builder().url("http://api.test/v1/call?a=1");
        if (authType != null) {
            request.header("Auth-Type", authType);
        }
        client.newCall(request.build()).execute().close();
        return sent[0];
    }

    @Test
    public void eachAuthTypeSignsAndDecoratesTheRequest() throws Exception {
        app();
        AuthInterceptor interceptor = new AuthInterceptor(SDK);
        interceptor.setDeviceCountry("US");
        // The Basic signing key is the SHA-256 hex of "sidskey", the client id and secret joined
        // without a separator.
        String basicKey = sha256Hex("sid" + "skey");
        // The header is "Basic " plus the Base64 of "sid:skey". NO_WRAP keeps a line break out of
        // the header value.
        String authorization = "Basic " + Base64.encodeToString("sid:skey".getBytes("UTF-8"), Base64.NO_WRAP);

        // Basic: signed with the key derived from the client id and secret; no uid or token yet.
        Request basic = send(interceptor, "Basic");
        HttpUrl url = basic.url();
        // The Auth-Type header only picks the mode and is stripped before the request goes out.
        assertNull(basic.header("Auth-Type"));
        assertEquals("evlaza/ua", basic.header("User-Agent"));
        assertEquals(authorization, basic.header("Authorization"));
        assertEquals("1", url.queryParameter("a"));
        assertEquals("dev-1", url.queryParameter("device_id"));
        assertEquals("dev-1", url.queryParameter("random_str"));
        // The country is sent in lower case: "US" becomes "us".
        assertEquals("us", url.queryParameter("device_country"));
        // The signed string joins its parts with no separators:
        // "timestamp=<ts>random_str=dev-1mac_key=<key>". The timestamp is read back from the sent
        // URL because it changes per request.
        assertEquals(sha256Hex("timestamp=" + url.queryParameter("timestamp") + "random_str=dev-1mac_key=" + basicKey),
                url.queryParameter("mac"));
        assertNull(url.queryParameter("uid"));
        assertNull(url.queryParameter("token"));

        // Basic after login also names the account.
        interceptor.setCredentials("tok", "mk");
        interceptor.setUid(42);
        url = send(interceptor, "Basic").url();
        assertEquals("42", url.queryParameter("uid"));
        assertEquals("tok", url.queryParameter("token"));

        // No header means Token: signed with the account's mac_key, token first.
        Request token = send(interceptor, null);
        url = token.url();
        assertNull(token.header("Authorization"));
        assertEquals("tok", url.queryParameter("token"));
        assertEquals(sha256Hex("token=tok" + "timestamp=" + url.queryParameter("timestamp") + "random_str=dev-1mac_key=mk"),
                url.queryParameter("mac"));

        // Statistic: client-key signature, always a uid and the platform.
        Request statistic = send(interceptor, "Statistic");
        url = statistic.url();
        assertEquals(authorization, statistic.header("Authorization"));
        assertEquals("android", url.queryParameter("app_platform"));
        assertEquals("42", url.queryParameter("uid"));
        assertEquals(sha256Hex("timestamp=" + url.queryParameter("timestamp") + "random_str=dev-1mac_key=" + basicKey),
                url.queryParameter("mac"));

        // ThirdParty: left as it is, apart from the User-Agent.
        Request thirdParty = send(interceptor, "ThirdParty");
        // The URL is byte-for-byte what was built: no signature, device or account parameters are
        // added.
        assertEquals("http://api.test/v1/call?a=1", thirdParty.url().toString());
        assertNull(thirdParty.header("Auth-Type"));
        assertNull(thirdParty.header("Authorization"));
        assertEquals("evlaza/ua", thirdParty.header("User-Agent"));
    }

    @Test
    public void deviceIdIsTheNameUuidOfAndroidId() {
        app();
        // Expects the version 3, name-based UUID of this Android id string's UTF-8 bytes.
        assertEquals(UUID.nameUUIDFromBytes("5d7e2f0a1b3c4d5e".getBytes(StandardCharsets.UTF_8)),
                DeviceIdUtils.getDeviceId());
    }

    @Test
    public void aDeviceWithoutAnAndroidIdStillGetsADeviceId() {
        // Clears the stored id, the Android id and the cached static. init then has to derive an
        // id from nothing, and only a non-null result is required.
        app().getSharedPreferences("device_id", Context.MODE_PRIVATE).edit().clear().commit();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        ReflectionHelpers.setStaticField(DeviceIdUtils.class, "deviceUuid", null);
        try {
            DeviceIdUtils.init(app());
            assertNotNull(DeviceIdUtils.getDeviceId());
        } finally {
            // The next test's app works out its id again.
            ReflectionHelpers.setStaticField(DeviceIdUtils.class, "deviceUuid", null);
        }
    }

    /** A pooled buffer over plain bytes. */
    private static PooledByteBuffer buffer(byte[] bytes) {
        // Data is reachable only through size and the read methods. The ranged read clamps to what
        // remains: offset 1 with length 10 on 3 bytes copies 2.
        return new PooledByteBuffer() {
            private boolean closed;

            @Override public int size() { return bytes.length; }
            @Override public byte read(int offset) { return bytes[offset]; }
            @Override public int read(int offset, byte[] buffer, int bufferOffset, int length) {
                int count = Math.min(length, bytes.length - offset);
                System.arraycopy(bytes, offset, buffer, bufferOffset, count);
                return count;
            }
            @Override public long getNativePtr() { throw new UnsupportedOperationException(); }
            @Override public ByteBuffer getByteBuffer() { return null; }
            @Override public void close() { closed = true; }
            @Override public boolean isClosed() { return closed; }
        };
    }

    /** Hands out a new reference to its result on each getResult, as Fresco's pipeline sources do. */
    private static class PipelineSource extends AbstractDataSource<CloseableReference<PooledByteBuffer>> {
        @Override
        public synchronized CloseableReference<PooledByteBuffer> getResult() {
            // Every call returns a new reference that its caller must close. A subscriber that
            // skips closing one keeps the buffer alive, and the release count stays 0.
            return CloseableReference.cloneOrNull(super.getResult());
        }
    }

    @Test
    public void aSavedImageReleasesEveryReferenceToItsBuffer() throws Exception {
        int[] released = new int[1];
        // The release callback runs once the last reference to the buffer is closed, and counts
        // it.
        CloseableReference<PooledByteBuffer> image = CloseableReference.of(
                buffer("png".getBytes(StandardCharsets.UTF_8)), b -> released[0]++);
        PipelineSource source = new PipelineSource();
        // true marks this as the final result of the source.
        source.setResult(image, true);
        File[] saved = new File[1];
        // onError throws, so any failure inside the subscriber fails the test. onNewResult is
        // called directly, and the file is read right after it returns.
        new ImageDownloadSubscriber(app()) {
            @Override protected void onProgress(int progress) { }
            @Override protected void onSuccess(File imageFile) { saved[0] = imageFile; }
            @Override protected void onError(Throwable error) { throw new AssertionError(error); }
        }.onNewResult(source);

        assertEquals("png", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        // The pipeline drops its own reference; with none left, the buffer goes back to its pool.
        image.close();
        assertEquals(1, released[0]);
    }

    @Test
    public void errorBodyBecomesApiErrorAndEmptyBodyNull() throws Exception {
        // The converter chain as NetworkModule builds it.
        Converter<ResponseBody, ?> converter = new ApiErrorConverterFactory(
                new NullOnEofConverterFactory(GsonConverterFactory.create(new Gson())))
                .responseBodyConverter(JsonObject.class, new Annotation[0], null);
        MediaType json = MediaType.parse("application/json");

        try {
            converter.convert(ResponseBody.create(json, "{\"errcode\":23501,\"errmsg\":\"no more\"}"));
            fail("an errcode must be thrown");
        } catch (ApiError e) {
            assertEquals(23501, e.getErrcode());
            assertEquals("no more", e.getErrmsg());
        }
        // errcode 0 is not an error, and the body reaches Gson whole.
        JsonObject ok = (JsonObject) converter.convert(ResponseBody.create(json, "{\"errcode\":0,\"balance\":7}"));
        assertEquals(7, ok.get("balance").getAsInt());
        // An empty body gives null instead of an EOF error from Gson.
        assertNull(converter.convert(ResponseBody.create(json, "")));
    }

    /** Collects what ApiErrorProcessor posts. */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(TokenErrorEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(AccountErrorEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(NetworkErrorEvent e) {
            got.add(e);
        }
    }

    private static ApiError apiError(String json) {
        return new Gson().fromJson(json, ApiError.class);
    }

    /**
     * The toast shadow is reset first, so a null result means this error showed no toast.
     */
    private static String toastAfter(Throwable error) throws Exception {
        ShadowToast.reset();
        RxUtils.errorConsumer.accept(error);
        waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void errorsAreRoutedToEventsOrToasts() throws Exception {
        app();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // 10009, 10010 and 20101 become TokenErrorEvents carrying their code. 10013 becomes an
            // AccountErrorEvent, and a ConnectException becomes a NetworkErrorEvent. The count is
            // checked without waiting, so posting must reach the subscriber on the calling thread.
            RxUtils.errorConsumer.accept(apiError("{\"errcode\":10009}"));
            RxUtils.errorConsumer.accept(apiError("{\"errcode\":10010}"));
            RxUtils.errorConsumer.accept(apiError("{\"errcode\":20101}"));
            RxUtils.errorConsumer.accept(apiError("{\"errcode\":10013}"));
            RxUtils.errorConsumer.accept(new ConnectException("refused"));
            assertEquals(5, events.got.size());
            assertEquals(10009, ((TokenErrorEvent) events.got.get(0)).getCode());
            assertEquals(10010, ((TokenErrorEvent) events.got.get(1)).getCode());
            assertEquals(20101, ((TokenErrorEvent) events.got.get(2)).getCode());
            assertTrue(events.got.get(3) instanceof AccountErrorEvent);
            assertTrue(events.got.get(4) instanceof NetworkErrorEvent);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared default bus.
            EventBus.getDefault().unregister(events);
        }

        // Other codes toast: the server's message, else the default text; non-positive codes nothing.
        assertEquals("no more", toastAfter(apiError("{\"errcode\":23599,\"errmsg\":\"no more\"}")));
        assertEquals(app().getString(R.string.error_default), toastAfter(apiError("{\"errcode\":23599}")));
        assertNull(toastAfter(apiError("{\"errcode\":-1,\"errmsg\":\"hidden\"}")));

        // HTTP failures: listed statuses toast the network error, others stay silent.
        ResponseBody empty = ResponseBody.create(null, "");
        // Status 503 is among the listed statuses and shows network_error. 418 is not, and shows
        // nothing.
        assertEquals(app().getString(R.string.network_error),
                toastAfter(new HttpException(retrofit2.Response.error(503, empty))));
        assertNull(toastAfter(new HttpException(retrofit2.Response.error(418, empty))));
    }
}
