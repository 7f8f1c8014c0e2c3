/*
 * Declares an immutable AutoValue value with one int level, mapped to the JSON key level, plus a
 * factory for its Gson adapter.
 */
package com.evlaza.model.base.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LevelInfo {
  @SerializedName("level") public abstract int level();

  public static TypeAdapter<LevelInfo> typeAdapter(Gson gson) {
    return new AutoValue_LevelInfo.GsonTypeAdapter(gson);
  }
}
