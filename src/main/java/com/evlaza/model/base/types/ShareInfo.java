/*
 * Describes a link to share: a required url and optional title, description, icon and per-platform
 * fallback URLs, read from JSON or built with create.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShareInfo {
  @Nullable @SerializedName("title") public abstract String title();

  @Nullable @SerializedName("description") public abstract String description();

  @Nullable @SerializedName("icon_url") public abstract String icon_url();

  @SerializedName("url") public abstract String url();

  @Nullable @SerializedName("android_fallback_url") public abstract String android_fallback_url();

  @Nullable @SerializedName("ios_fallback_url") public abstract String ios_fallback_url();

  /**
   * A link with no title, description or icon; both platforms fall back to fallbackUrl.
   */
  public static ShareInfo create(String url, String fallbackUrl) {
    // Arguments follow declaration order; url must be non-null, while a null fallbackUrl leaves
    // both fallback fields null. create("u", "f") gives url "u" with both fallbacks "f".
    return new AutoValue_ShareInfo(null, null, null, url, fallbackUrl, fallbackUrl);
  }

  public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
    return new AutoValue_ShareInfo.GsonTypeAdapter(gson);
  }
}
