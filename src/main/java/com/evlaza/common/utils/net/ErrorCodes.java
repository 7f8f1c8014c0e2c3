/*
 * Collects the numeric codes that ApiError carries as named int constants, with a nested
 * ErrorCategory set of four-digit codes; the private constructor blocks instantiation.
 */
package com.evlaza.common.utils.net;

/**
 * 错误码
 */

public final class ErrorCodes {

  /**
   * Each name repeats its value, e.g. ERROR_CODE_23501 is 23501.
   */
  public static final int ERROR_CODE_23501 = 23501;
  public static final int ERROR_CODE_23502 = 23502;
  public static final int ERROR_CODE_23503 = 23503;
  public static final int ERROR_CODE_23504 = 23504;
  public static final int ERROR_CODE_23505 = 23505;
  public static final int ERROR_CODE_23509 = 23509;
  public static final int ERROR_CODE_23506 = 23506;

  public static final int ERROR_CODE_22809 = 22809;
  public static final int ERROR_CODE_23806 = 23806;
  public static final int ERROR_CODE_23801 = 23801;
  public static final int ERROR_CODE_24101 = 24101;

  /**
   * ApiErrorProcessor posts AccountErrorEvent for 10011 and 10013 and TokenErrorEvent for 10009
   * and 10010, without a toast.
   */
  public static final int ERROR_CODE_10009 = 10009;
  public static final int ERROR_CODE_10010 = 10010;
  public static final int ERROR_CODE_10011 = 10011;
  public static final int ERROR_CODE_10013 = 10013;

  /**
   * ApiErrorProcessor treats 20101 like 10009 and 10010, posting TokenErrorEvent; codes it does
   * not single out get a string resource named error_<code> or a fallback message.
   */
  public static final int ERROR_CODE_20101 = 20101;
  public static final int ERROR_CODE_20602 = 20602;
  public static final int ERROR_CODE_20702 = 20702;
  public static final int ERROR_CODE_20201 = 20201;
  public static final int ERROR_CODE_20206 = 20206;
  public static final int ERROR_CODE_20207 = 20207;
  public static final int ERROR_CODE_20214 = 20214;
  public static final int ERROR_CODE_20601 = 20601;
  public static final int ERROR_CODE_21601 = 21601;
  public static final int ERROR_CODE_21701 = 21701;
  public static final int ERROR_CODE_22203 = 22203;
  public static final int ERROR_CODE_22209 = 22209;
  public static final int ERROR_CODE_22303 = 22303;
  public static final int ERROR_CODE_22306 = 22306;

  public static final int ERROR_CODE_22802 = 22802;
  public static final int ERROR_CODE_22803 = 22803;
  public static final int ERROR_CODE_22804 = 22804;
  public static final int ERROR_CODE_22805 = 22805;
  public static final int ERROR_CODE_22806 = 22806;
  public static final int ERROR_CODE_22807 = 22807;
  public static final int ERROR_CODE_22808 = 22808;
  public static final int ERROR_CODE_22401 = 22401;

  /**
   * Interface fields are implicitly public static final, so these read as
   * ErrorCodes.ErrorCategory.ERROR_CODE_1001 and so on.
   */
  public interface ErrorCategory {

    int ERROR_CODE_1001 = 1001;
    int ERROR_CODE_1002 = 1002;
    int ERROR_CODE_1003 = 1003;

    int ERROR_CODE_2001 = 2001;
    int ERROR_CODE_2002 = 2002;

    int ERROR_CODE_3001 = 3001;
    int ERROR_CODE_3002 = 3002;
  }

  private ErrorCodes() {
  }
}
