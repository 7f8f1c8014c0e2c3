/*
 * Immutable value holder behind CocosLogEvent: key is required and data is optional, and equality
 * and hashing use both fields.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CocosLogEvent extends CocosLogEvent {

  private final String key;

  @Nullable
  private final String data;

  $AutoValue_CocosLogEvent(
      String key,
      @Nullable String data) {
    // A null key fails here, so key() and equals never see null.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.data = data;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @SerializedName("data")
  @Nullable
  @Override
  public String data() {
    return data;
  }

  @Override
  public String toString() {
    return "CocosLogEvent{"
        + "key=" + key + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CocosLogEvent) {
      CocosLogEvent that = (CocosLogEvent) o;
      // Compares through the other object's accessors, so any CocosLogEvent with the same key and
      // data is equal.
      return (this.key.equals(that.key()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With data null the last XOR adds 0, so the hash is (1000003 ^ key.hashCode()) * 1000003.
    int h = 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }
}
