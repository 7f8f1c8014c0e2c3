/*
 * Contract the app uses to reach the current user session and shared services: the signed-in user
 * and its balances, login and logout transitions, credential and profile updates, a stream of
 * property changes, and the shared HTTP client. CocosApplication implements it, deriving login
 * state from the user's uid.
 */
package com.evlaza.cocos.app;

import android.app.Activity;
import android.location.Location;

import io.reactivex.Flowable;

import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;

import java.util.Locale;

import okhttp3.OkHttpClient;

public interface UserSession {
    Self getSelf();

    void configureDownloader();

    boolean isLoggedIn();

    boolean isGuestAccount();

    UserProperty getUserProperty();

    boolean isRegistered();

    ViewModelFactory getViewModelFactory();

    boolean hasUsername();

    OkHttpClient getHttpClient();

    long getUid();

    Locale getLocale();

    boolean isProfileComplete();

    boolean isCurrentUser(long userId);

    void onLogin(Self self);

    boolean requireLogin(Activity activity);

    boolean hasPhone();

    void updateCredentials(Self credentials);

    /**
     * Emits the user property after each balance update or logout.
     */
    Flowable<UserProperty> userPropertyStream();

    void updateBasicInfo(Self basicInfo);

    void logout();

    void updateJoyBalance(long joy);

    void updateCashBalance(BalanceResult result);

    void updatePrivilegeCards(int privilegeCards);

    void setLocation(Location location);

    String getChannel();
}
