/*
 * Clears the signed-in user's stored data on logout. Both preference stores are cleared
 * synchronously, then every row of the user table is deleted in the background.
 */
package com.evlaza.cocos.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.LocalePrefs;
import com.evlaza.model.db.user.UserDao;


import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataManager {
  private final UserDao userDao;
  private final Context context;

  @Inject
  public UserDataManager(UserDao userDao, Context context) {
    this.userDao = userDao;
    this.context = context;
  }

  @SuppressLint("CheckResult")
  private void clearUserData() {
    // The delete runs on the io scheduler, and logout returns before it finishes. Errors go to
    // RxUtils.ignoreErrorConsumer instead of to the caller.
    Single.fromCallable(() -> {
      userDao.deleteAll();
      return true;
    }).subscribeOn(Schedulers.io())
        .subscribe(RxUtils.emptyConsumer(), RxUtils.ignoreErrorConsumer);
  }

  public void logout() {
    AppPrefs.clear();
    LocalePrefs.clear();

    clearUserData();
  }


}
