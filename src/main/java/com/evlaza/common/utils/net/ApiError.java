package com.evlaza.common.utils.net;

/**
 * The server's error payload ({"errcode": ..., "errmsg": ...}), thrown as an unchecked exception.
 */
public class ApiError extends RuntimeException {

  private int errcode;
  private String errmsg;

  public int getErrcode() {
    return errcode;
  }

  public String getErrmsg() {
    return errmsg;
  }

  /**
   * A zero errcode means success.
   */
  public boolean isApiError() {
    return errcode != 0;
  }
}
