/*
 * Callback that takes no arguments and returns no result.
 */
package com.evlaza.common.rx;

public interface VoidCallback {

  void call();
}
