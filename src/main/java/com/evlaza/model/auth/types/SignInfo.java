/*
 * An immutable timestamp and four strings mapped to JSON keys of the same names, built with create
 * or read through typeAdapter.
 */
package com.evlaza.model.auth.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignInfo {
  @SerializedName("timestamp") public abstract long timestamp();

  @SerializedName("random_str") public abstract String random_str();

  @SerializedName("mac") public abstract String mac();

  @SerializedName("shumei_device_id") public abstract String shumei_device_id();

  @SerializedName("app_channel") public abstract String app_channel();

  /**
   * The arguments go through in the same order to AutoValue_SignInfo. A null string ends in
   * NullPointerException from $AutoValue_SignInfo, naming that field.
   */
  public static SignInfo create(long timestamp, String random_str, String mac, String shumei_device_id, String app_channel) {
    return new AutoValue_SignInfo(timestamp, random_str, mac, shumei_device_id, app_channel);
  }

  public static TypeAdapter<SignInfo> typeAdapter(Gson gson) {
    return new AutoValue_SignInfo.GsonTypeAdapter(gson);
  }
}
