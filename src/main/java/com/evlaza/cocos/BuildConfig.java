package com.evlaza.cocos;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.me.call.president.cn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.2.1";
  // Fields from build type: release (the same flags as SdkConfigModule's)
  public static final boolean IS_RELEASE_CONFIG = com.evlaza.cocos.app.di.SdkConfigModule.IS_RELEASE_CONFIG;
  public static final boolean USE_NON_RELEASE = com.evlaza.cocos.app.di.SdkConfigModule.USE_NON_RELEASE;
}
