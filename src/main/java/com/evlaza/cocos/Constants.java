/*
 * Holds a constant permission name for receiving push messages, nested in a push-only holder
 * class.
 */
package com.evlaza.cocos;

public final class Constants {

  /** xiaomi push */
  public static final class PushConstants {

    public static final String PUSH_RECEIVE_PERMISSION = "com.me.call.president.cn.permission.MIPUSH_RECEIVE";
  }
}
