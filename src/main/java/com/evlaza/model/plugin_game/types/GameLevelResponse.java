/*
 * Immutable value for a level's reward answer: the reward range, the amount and type given, and
 * the resulting joy and cash balances, each read from the snake_case key on its accessor.
 */
package com.evlaza.model.plugin_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameLevelResponse {
  @SerializedName("reward_amount_max") public abstract int rewardAmountMax();

  @SerializedName("reward_amount") public abstract int rewardAmount();

  @SerializedName("reward_type") public abstract String rewardType();

  @SerializedName("reward_amount_min") public abstract int rewardAmountMin();

  @SerializedName("joy_balance") public abstract int joyBalance();

  @SerializedName("cash_balance") public abstract int cashBalance();

  /**
   * Returns the nested GsonTypeAdapter of the concrete class, built on the given Gson.
   */
  public static TypeAdapter<GameLevelResponse> typeAdapter(Gson gson) {
    return new AutoValue_GameLevelResponse.GsonTypeAdapter(gson);
  }
}
