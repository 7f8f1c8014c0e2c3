/*
 * Extracts a code and message from an ApiError or a Retrofit HttpException, which carries the HTTP
 * status and reason; any other throwable, including null, yields -1 and an empty string.
 */
package com.evlaza.common.utils.net;

import retrofit2.HttpException;

public final class ErrorUtils {

  private ErrorUtils() {
  }

  public static int getErrorCode(Throwable throwable) {
    if (throwable instanceof ApiError) {
      return ((ApiError) throwable).getErrcode();
    } else if (throwable instanceof HttpException) {
      return ((HttpException) throwable).code();
    }
    return -1;
  }

  public static String getErrorMessage(Throwable throwable) {
    if (throwable instanceof ApiError) {
      return ((ApiError) throwable).getErrmsg();
    } else if (throwable instanceof HttpException) {
      return ((HttpException) throwable).message();
    }
    return "";
  }
}
