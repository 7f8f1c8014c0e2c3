/*
 * Declares how the network stack is built for dependency injection. It provides a bare
 * OkHttpClient, an AuthInterceptor from the SDK config and a Gson from the Gson config. It also
 * provides a Retrofit that combines all of these with the API base URL. Each provider is
 * singleton-scoped, and the Retrofit provider receives the other three results as arguments. The
 * factory classes call these methods, and provideGson also stores its result in GsonProvider.
 */
package com.evlaza.common.di.provider;

import com.moczul.ok2curl.CurlInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.ApiErrorConverterFactory;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.utils.net.NullOnEofConverterFactory;

import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import timber.log.Timber;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Provides @Singleton
    OkHttpClient provideOkHttpClient() {
        // The client is built with defaults. Interceptors and cookies are added for Retrofit below
        // through newBuilder, which keeps sharing this client's connection pool and dispatcher.
        return new OkHttpClient.Builder().build();
    }

    @Provides @Singleton
    Retrofit provideRetrofit(OkHttpClient client,
                            com.evlaza.common.utils.net.AuthInterceptor authInterceptor,
                            Gson gson,
                            ApiConfig apiConfig,
                            SdkConfig sdkConfig) {
        // Cookies live only in this map, keyed by host name, so they last as long as this Retrofit
        // does. A response's cookie list replaces that host's earlier list instead of merging with
        // it.
        final Map<String, List<Cookie>> cookieStore = new HashMap<>();

        OkHttpClient.Builder builder = client.newBuilder()
                .addInterceptor(authInterceptor)
                .cookieJar(new CookieJar() {
                    @Override
                    public List<Cookie> loadForRequest(@NotNull HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        return cookies != null ? cookies : new ArrayList<>();
                    }

                    @Override
                    public void saveFromResponse(@NotNull HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url.host(), cookies);
                    }
                });

        // Debug builds add full-body logging, curl dumps through Timber and the Stetho network
        // inspector. These are added after the auth interceptor, so they run after it and see the
        // requests it has changed.
        if (sdkConfig.isDebug()) {
            builder.addInterceptor(new HttpLoggingInterceptor(message -> Timber.d("OkHttp: " + message)).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .addInterceptor(new CurlInterceptor(s -> Timber.d("Ok2Curl: " + s)))
                    .addNetworkInterceptor(new StethoInterceptor());
        }

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(apiConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(new ApiErrorConverterFactory(new NullOnEofConverterFactory(GsonConverterFactory.create(gson))))
                .build();
    }

    @Provides @Singleton
    AuthInterceptor provideAuthInterceptor(SdkConfig sdkConfig) {
        return new AuthInterceptor(sdkConfig);
    }

    @Provides @Singleton
    Gson provideGson(GsonConfig gsonConfig) {
        return GsonProvider.create(gsonConfig);
    }
}
