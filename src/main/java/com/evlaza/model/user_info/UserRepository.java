/*
 * Both methods return the API call with a save step added; nothing is sent or saved until
 * something subscribes.
 */
package com.evlaza.model.user_info;

import io.reactivex.Observable;

import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.user_info.types.Self;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * User info from the server; each user read is also kept in the local user table.
 */
@Singleton
public class UserRepository {

    private final UserInfoApi mUserInfoApi;
    private final UserDao mUserDao;

    @Inject
    public UserRepository(UserInfoApi userInfoApi, UserDao userDao) {
        mUserInfoApi = userInfoApi;
        mUserDao = userDao;
    }

    public Observable<Self> refreshUser(long uid) {
        // doOnNext writes each user to the DAO before passing it on. A failed request writes
        // nothing, and an exception from save ends the stream with an error.
        return mUserInfoApi.userInfo(uid)
                .doOnNext(mUserDao::save);
    }

    public Observable<Self> bindWeiXin(long uid, String code) {
        // The returned Self is stored as it comes, so the saved row is whatever the server sends
        // back, not built from uid.
        return mUserInfoApi.bindWeiXin(uid, code)
                .doOnNext(mUserDao::save);
    }
}
