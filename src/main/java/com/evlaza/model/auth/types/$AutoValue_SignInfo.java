/*
 * A value holder for a timestamp plus four required strings. The constructor rejects null strings,
 * so equals, hashCode and toString can use them without null checks. The accessors carry the same
 * JSON key names as SignInfo for the Gson adapter.
 */
package com.evlaza.model.auth.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SignInfo extends SignInfo {

  private final long timestamp;

  private final String random_str;

  private final String mac;

  private final String shumei_device_id;

  private final String app_channel;

  $AutoValue_SignInfo(
      final long timestamp,
      final String random_str,
      final String mac,
      final String shumei_device_id,
      final String app_channel) {
    this.timestamp = timestamp;
    // Checks run in parameter order, so the exception names the first null among random_str, mac,
    // shumei_device_id and app_channel. The timestamp is a primitive and needs no check.
    if (random_str == null) {
      throw new NullPointerException("Null random_str");
    }
    this.random_str = random_str;
    if (mac == null) {
      throw new NullPointerException("Null mac");
    }
    this.mac = mac;
    if (shumei_device_id == null) {
      throw new NullPointerException("Null shumei_device_id");
    }
    this.shumei_device_id = shumei_device_id;
    if (app_channel == null) {
      throw new NullPointerException("Null app_channel");
    }
    this.app_channel = app_channel;
  }

  @Override
  @SerializedName(value = "timestamp")
  public long timestamp() {
    return timestamp;
  }

  @Override
  @SerializedName(value = "random_str")
  public String random_str() {
    return random_str;
  }

  @Override
  @SerializedName(value = "mac")
  public String mac() {
    return mac;
  }

  @Override
  @SerializedName(value = "shumei_device_id")
  public String shumei_device_id() {
    return shumei_device_id;
  }

  @Override
  @SerializedName(value = "app_channel")
  public String app_channel() {
    return app_channel;
  }

  @Override
  public String toString() {
    return "SignInfo{"
        + "timestamp=" + timestamp + ", "
        + "random_str=" + random_str + ", "
        + "mac=" + mac + ", "
        + "shumei_device_id=" + shumei_device_id + ", "
        + "app_channel=" + app_channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignInfo) {
      SignInfo that = (SignInfo) o;
      // Strings are compared with equals directly, which the constructor's null checks allow. Any
      // SignInfo with the same five values matches.
      return this.timestamp == that.timestamp()
          && this.random_str.equals(that.random_str())
          && this.mac.equals(that.mac())
          && this.shumei_device_id.equals(that.shumei_device_id())
          && this.app_channel.equals(that.app_channel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit timestamp into an int the same way Long.hashCode does. For 0x100000002, the
    // high word 1 XOR the low word 2 gives 3.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= random_str.hashCode();
    h$ *= 1000003;
    h$ ^= mac.hashCode();
    h$ *= 1000003;
    h$ ^= shumei_device_id.hashCode();
    h$ *= 1000003;
    h$ ^= app_channel.hashCode();
    return h$;
  }

}
