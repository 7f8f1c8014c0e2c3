/*
 * Immutable bundle of an optional level response, the level's reward list and the level index.
 * Unlike the other game types, its JSON keys are the camelCase accessor names. The list must not
 * be null.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GameProgressRewardData {
  @Nullable @SerializedName("gameLevelResponse") public abstract GameLevelResponse gameLevelResponse();

  @SerializedName("gameLevelRewards") public abstract List<GameLevelReward> gameLevelRewards();

  @SerializedName("gameLevelIndex") public abstract int gameLevelIndex();

  public static TypeAdapter<GameProgressRewardData> typeAdapter(Gson gson) {
    return new AutoValue_GameProgressRewardData.GsonTypeAdapter(gson);
  }
}
