/*
 * Stores the increment amount and supplies value semantics for IncreAmount. Equality and hashing
 * depend only on the string, and the constructor rejects null, so these methods never meet a null
 * value.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.annotations.SerializedName;

abstract class IncreAmountValue extends IncreAmount {
  private final String value;

  IncreAmountValue(String value) {
    // Rejecting null here is what lets equals and hashCode call value methods without checks.
    if (value == null) {
      throw new NullPointerException("Null increAmount");
    }
    this.value = value;
  }

  @SerializedName("incre_amount")
  @Override public String increAmount() {
    return value;
  }

  @Override
  public String toString() {
    return "IncreAmount{"
        + "increAmount=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IncreAmount with an equal string counts as equal, even one of a different implementation
    // class.
    if (o instanceof IncreAmount) {
      IncreAmount that = (IncreAmount) o;
      return (this.value.equals(that.increAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is the constant XORed with the string's hash. For example, "5" hashes to 53, and
    // 1000003 ^ 53 gives 1000054.
    int h = 1000003;
    h ^= value.hashCode();
    return h;
  }
}
