package com.evlaza.common.utils.net;

/**
 * Posted when the server rejects the request token.
 */

public class TokenErrorEvent {

  /**
   * The errcode that triggered the event: 20101, 10009 or 10010.
   */
  int code;

  public TokenErrorEvent(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
