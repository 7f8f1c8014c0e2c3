/*
 * An immutable holder behind ImeiInfo that stores one string, returns it, and bases toString,
 * equals and hashCode on it alone.
 */
package com.evlaza.cocos.controller.web_view.types;

/**
 * Holds ImeiInfo's value; a device without an IMEI gives null.
 */
abstract class $AutoValue_ImeiInfo extends ImeiInfo {
  private final String imei;

  $AutoValue_ImeiInfo(String imei) {
    this.imei = imei;
  }

  @Override
  public String imei() {
    return imei;
  }

  @Override
  public String toString() {
    return "ImeiInfo{"
        + "imei=" + imei
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImeiInfo) {
      ImeiInfo that = (ImeiInfo) o;
      // This check is null-safe: two null IMEIs are equal, and null never equals a non-null IMEI.
      return this.imei == null ? that.imei() == null : this.imei.equals(that.imei());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null IMEI the hash is 1000003 ^ 0, which is 1000003.
    int h = 1000003;
    h ^= (imei == null) ? 0 : imei.hashCode();
    return h;
  }
}
