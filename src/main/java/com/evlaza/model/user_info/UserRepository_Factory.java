/*
 * Factory for UserRepository through its injected constructor. It keeps providers for the API and
 * the DAO and builds a new repository from them on every get(). The factory itself never reuses
 * one.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(userInfoApiProvider, userDaoProvider);
  }

  public static UserRepository provideInstance(
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    // The API is resolved before the DAO, in the constructor's argument order.
    return new UserRepository(userInfoApiProvider.get(), userDaoProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(userInfoApiProvider, userDaoProvider);
  }
}
