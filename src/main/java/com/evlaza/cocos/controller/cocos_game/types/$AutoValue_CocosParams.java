/*
 * Immutable holder behind CocosParams with the single required field cocos_url, which alone
 * decides equality and hashing.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CocosParams extends CocosParams {

  private final String cocos_url;

  $AutoValue_CocosParams(
      String cocos_url) {
    // Rejected here, so equals and hashCode can dereference cocos_url without a null check.
    if (cocos_url == null) {
      throw new NullPointerException("Null cocos_url");
    }
    this.cocos_url = cocos_url;
  }

  @SerializedName("cocos_url")
  @Override
  public String cocos_url() {
    return cocos_url;
  }

  @Override
  public String toString() {
    return "CocosParams{"
        + "cocos_url=" + cocos_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CocosParams) {
      CocosParams that = (CocosParams) o;
      return (this.cocos_url.equals(that.cocos_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // There is only one field, so the hash is just 1000003 ^ cocos_url.hashCode(), with no
    // multiplying step.
    h ^= cocos_url.hashCode();
    return h;
  }
}
