/*
 * Null-check helper that returns true when the given object is not null.
 */
package com.evlaza.common.support;

public final class ObjectUtils {

  private ObjectUtils() {}

  public static boolean isNotNull(Object object) {
    return object != null;
  }
}
