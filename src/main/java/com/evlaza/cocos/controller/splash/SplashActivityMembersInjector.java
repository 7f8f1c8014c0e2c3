/*
 * Sets SplashActivity's package-private fields one value at a time; those fields can only be
 * assigned from code in this package. The private constructor means the class is never
 * instantiated.
 */
package com.evlaza.cocos.controller.splash;

import com.evlaza.cocos.utils.CocosGameDownloader;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injection for SplashActivity; DaggerAppComponent sets the two fragment injectors first.
 */
public final class SplashActivityMembersInjector {
  private SplashActivityMembersInjector() {
  }

  public static void injectEventBus(SplashActivity instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }

  public static void injectGson(SplashActivity instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectCocosGameDownloader(SplashActivity instance,
      CocosGameDownloader cocosGameDownloader) {
    instance.mCocosGameDownloader = cocosGameDownloader;
  }
}
