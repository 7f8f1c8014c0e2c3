/*
 * Dagger factory that builds UserDataManager from a UserDao and a Context. get() resolves both
 * providers and constructs a new instance on each call, so this class does no caching itself.
 * create wraps the providers, and newInstance takes values that are already resolved.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManagerFactory implements Factory<UserDataManager> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<Context> contextProvider;

  public UserDataManagerFactory(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    this.userDaoProvider = userDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataManager get() {
    return provideInstance(userDaoProvider, contextProvider);
  }

  public static UserDataManagerFactory create(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    return new UserDataManagerFactory(userDaoProvider, contextProvider);
  }

  public static UserDataManager provideInstance(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    // Each provider's get() is called once per construction, so a provider that returns new
    // objects gives each UserDataManager its own.
    return new UserDataManager(userDaoProvider.get(), contextProvider.get());
  }

  public static UserDataManager newInstance(UserDao userDao, Context context) {
    return new UserDataManager(userDao, context);
  }
}
