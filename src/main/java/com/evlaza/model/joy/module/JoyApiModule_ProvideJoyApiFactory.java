/*
 * Adapts JoyApiModule to Factory: get() takes a Retrofit from the provider, calls the module and
 * rejects a null JoyApi. Construction only stores both references; all the work runs in get().
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JoyApiModule_ProvideJoyApiFactory
    implements Factory<JoyApi> {
  private final JoyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JoyApiModule_ProvideJoyApiFactory(
      JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoyApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static JoyApi provideInstance(
      JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    // Each get() fetches Retrofit again and calls the module again; nothing is kept between calls.
    return proxyProvideJoyApi(module, retrofitProvider.get());
  }

  public static JoyApiModule_ProvideJoyApiFactory create(
      JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JoyApiModule_ProvideJoyApiFactory(module, retrofitProvider);
  }

  public static JoyApi proxyProvideJoyApi(
      JoyApiModule instance, Retrofit retrofit) {
    // A null from provideJoyApi throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideJoyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
