package com.evlaza.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evlaza.common";
  @Deprecated
  public static final String APPLICATION_ID = "com.evlaza.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.2.1";
}
