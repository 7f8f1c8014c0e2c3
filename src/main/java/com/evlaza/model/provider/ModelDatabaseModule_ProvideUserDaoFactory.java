/*
 * Factory for the UserDao binding. get() pulls a DatabaseHelper from its provider and hands it to
 * provideUserDao, so the helper is resolved before the DAO is made, each time get() runs.
 */
package com.evlaza.model.provider;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final ModelDatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ModelDatabaseModule_ProvideUserDaoFactory(
      ModelDatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, databaseHelperProvider);
  }

  public static UserDao provideInstance(
      ModelDatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    // The helper provider decides whether DAOs from separate calls share one DatabaseHelper; this
    // factory only passes on what it returns.
    return proxyProvideUserDao(module, databaseHelperProvider.get());
  }

  public static ModelDatabaseModule_ProvideUserDaoFactory create(
      ModelDatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new ModelDatabaseModule_ProvideUserDaoFactory(module, databaseHelperProvider);
  }

  public static UserDao proxyProvideUserDao(
      ModelDatabaseModule instance, DatabaseHelper databaseHelper) {
    // A null DAO from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
