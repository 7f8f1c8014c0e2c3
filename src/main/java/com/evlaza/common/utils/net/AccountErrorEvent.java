/*
 * Carries the error code, 10011 or 10013, that ApiErrorProcessor posts.
 */
package com.evlaza.common.utils.net;

public class AccountErrorEvent {

  int code;

  public AccountErrorEvent(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
