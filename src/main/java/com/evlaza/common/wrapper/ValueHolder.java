package com.evlaza.common.wrapper;

/**
 * Wraps one int fixed at construction.
 */
public class ValueHolder {

  private final int value;

  public ValueHolder(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
