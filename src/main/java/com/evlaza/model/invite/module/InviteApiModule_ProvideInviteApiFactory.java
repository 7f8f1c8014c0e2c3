/*
 * Adapts InviteApiModule to Factory: get() fetches Retrofit from the provider, asks the module for
 * an InviteApi and throws if it is null. The static create and proxy methods build the factory or
 * call the module without needing an instance of this class.
 */
package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteApiModule_ProvideInviteApiFactory
    implements Factory<InviteApi> {
  private final InviteApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InviteApiModule_ProvideInviteApiFactory(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static InviteApi provideInstance(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched per call, so each get() yields whatever the module builds from the
    // provider's current value.
    return proxyProvideInviteApi(module, retrofitProvider.get());
  }

  public static InviteApiModule_ProvideInviteApiFactory create(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InviteApiModule_ProvideInviteApiFactory(module, retrofitProvider);
  }

  public static InviteApi proxyProvideInviteApi(
      InviteApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInviteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
