/*
 * Factory for the DatabaseHelper binding, holding the module and a Context provider. Each get()
 * asks the provider for a Context and calls provideDatabaseHelper with it. The factory stores
 * nothing, so every call builds a new helper.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDatabaseModule_ProvideDatabaseHelperFactory
    implements Factory<DatabaseHelper> {
  private final ModelDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ModelDatabaseModule_ProvideDatabaseHelperFactory(
      ModelDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static DatabaseHelper provideInstance(
      ModelDatabaseModule module, Provider<Context> contextProvider) {
    // The Context is fetched here, when an instance is made, not when the factory is built.
    return proxyProvideDatabaseHelper(module, contextProvider.get());
  }

  public static ModelDatabaseModule_ProvideDatabaseHelperFactory create(
      ModelDatabaseModule module, Provider<Context> contextProvider) {
    return new ModelDatabaseModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }

  public static DatabaseHelper proxyProvideDatabaseHelper(
      ModelDatabaseModule instance, Context context) {
    // A null helper from the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
