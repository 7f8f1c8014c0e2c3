/*
 * Immutable value for one reward step of a level, read from the is_chest and need_score keys:
 * whether the step is a chest and the score it needs.
 */
package com.evlaza.model.plugin_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameLevelReward {
  @SerializedName("is_chest") public abstract boolean isChest();

  @SerializedName("need_score") public abstract int needScore();

  public static TypeAdapter<GameLevelReward> typeAdapter(Gson gson) {
    return new AutoValue_GameLevelReward.GsonTypeAdapter(gson);
  }
}
