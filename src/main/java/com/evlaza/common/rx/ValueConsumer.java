/*
 * Callback that receives a single value of type T.
 */
package com.evlaza.common.rx;

public interface ValueConsumer<T> {

  void accept(T value);
}
