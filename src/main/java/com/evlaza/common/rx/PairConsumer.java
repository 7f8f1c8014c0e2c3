/*
 * Callback that receives two values of independent types in one call.
 */
package com.evlaza.common.rx;

public interface PairConsumer<T, D> {

  void accept(T t, D d);
}
