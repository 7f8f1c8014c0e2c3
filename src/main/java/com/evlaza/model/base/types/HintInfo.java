/*
 * Describes a hint read from JSON: only content is required, while type, title, description and
 * icon_url may be null. type is a boxed Integer so it can hold null, which a plain int could not.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HintInfo {
  @Nullable @SerializedName("type") public abstract Integer type();

  @Nullable @SerializedName("title") public abstract String title();

  @SerializedName("content") public abstract String content();

  @Nullable @SerializedName("description") public abstract String description();

  @Nullable @SerializedName("icon_url") public abstract String icon_url();

  public static TypeAdapter<HintInfo> typeAdapter(Gson gson) {
    return new AutoValue_HintInfo.GsonTypeAdapter(gson);
  }
}
