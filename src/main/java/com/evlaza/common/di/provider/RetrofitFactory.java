/*
 * Supplies the Retrofit for injection. get resolves five providers: the OkHttpClient,
 * AuthInterceptor, Gson, ApiConfig and SdkConfig. It passes them to NetworkModule.provideRetrofit.
 * The static create and provideRetrofit methods let a component wire this without an instance.
 * proxyProvideRetrofit takes values already resolved and throws a NullPointerException on a null
 * result.
 */
package com.evlaza.common.di.provider;

import com.google.gson.Gson;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * This holds the SdkConfig. It fills the module's sdkConfig parameter, which decides whether the
   * debug interceptors are added.
   */
  private final Provider<SdkConfig> appConfigProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<AuthInterceptor> interceptorProvider, Provider<Gson> gsonProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<SdkConfig> appConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.gsonProvider = gsonProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider, interceptorProvider, gsonProvider, apiConfigProvider, appConfigProvider);
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<Gson> gsonProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<SdkConfig> appConfigProvider) {
    return new RetrofitFactory(module, clientProvider, interceptorProvider, gsonProvider, apiConfigProvider, appConfigProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<Gson> gsonProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<SdkConfig> appConfigProvider) {
    // The providers are read only when a Retrofit is requested, in the order the module takes
    // them. Each dependency is built or fetched at that point, and a provider that throws stops
    // the build.
    return proxyProvideRetrofit(module, clientProvider.get(), interceptorProvider.get(), gsonProvider.get(), apiConfigProvider.get(), appConfigProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient client,
      AuthInterceptor authInterceptor, Gson gson, ApiConfig apiConfig, SdkConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideRetrofit(client, authInterceptor, gson, apiConfig, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
