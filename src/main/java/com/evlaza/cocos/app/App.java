/*
 * Application class that stores a static reference to itself, which three getters all return as
 * the same object. It builds the Dagger component from an app module and a config module carrying
 * a user-agent string. Only in the process whose name equals the package name does it make two
 * further startup calls after super.onCreate(). It also supplies a fixed currency symbol and a
 * fixed per-cent rate.
 */
package com.evlaza.cocos.app;

import android.os.Build;
import android.text.TextUtils;

import com.didichuxing.doraemonkit.b_2;
import com.evlaza.cocos.app.di.AppModule;
import com.evlaza.cocos.app.di.DaggerAppComponent;
import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.common.system.SystemUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

public class App extends CocosApplication {

  /**
   * Stays null until onCreate runs, so the getters return null before that point.
   */
  private static App instance;

  public static App getInstance() {
    return instance;
  }

  public static App getSession() {
    return instance;
  }

  public static App getUserSession() {
    return instance;
  }

  @Override public void onCreate() {
    // Set before super.onCreate() so code reached from it can already get this instance through
    // getInstance().
    instance = this;
    super.onCreate();

    // processName is not declared here. Comparing it with the package name lets secondary
    // processes skip the two calls below.
    if (TextUtils.equals(getPackageName(), processName)) {

      b_2.a(this, null, "YOUR_DOKIT_PRODUCT_ID");

      b_2.a(SdkConfigModule.USE_LOCAL_SERVER);
    }
  }

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {

    // Yields e.g. "evlaza/1.2.1 (<device name>; android 13; release;)".
    String userAgent = "evlaza/1.2.1 ("
        + SystemUtils.getDeviceName()
        + "; android " + Build.VERSION.RELEASE
        + "; release;)";

    // Passes this App to AppModule and the user-agent string to SdkConfigModule, then builds the
    // component that injects this application.
    return DaggerAppComponent.builder()
        .setAppModule(new AppModule(this))
        .setAppConfigModule(new SdkConfigModule(userAgent))
        .build();
  }

  /**
   * Adds nothing and only delegates to the superclass.
   */
  @Override
  protected void loadSession() {
    super.loadSession();
  }

  /**
   * Returns the same full-width yen sign whatever the device locale.
   */
  public String getCurrencySymbol(){
    return "￥";
  }

  /**
   * Constant 200, independent of any session or server value.
   */
  public int getJoyPerCent() {
    return 200;
  }
}
