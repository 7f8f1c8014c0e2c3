/*
 * Holds one string that is set only in the constructor and read through getValue.
 */
package com.evlaza.common.widget.events;

public class StringHolder {

  private String value;

  public StringHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
