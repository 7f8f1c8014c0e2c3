/*
 * An immutable reward answer read from reward_amount, reward_type, cash_balance and joy_balance
 * through the Gson adapter that typeAdapter returns. Unlike RewardInfo and AdRewardInfo it is not
 * Parcelable, and all its numbers are primitive ints.
 */
package com.evlaza.model.ad.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AdScreenReward {
  @SerializedName("reward_amount") public abstract int rewardAmount();

  @SerializedName("reward_type") public abstract String rewardType();

  @SerializedName("cash_balance") public abstract int cashBalance();

  @SerializedName("joy_balance") public abstract int joyBalance();

  public static TypeAdapter<AdScreenReward> typeAdapter(Gson gson) {
    return new AutoValue_AdScreenReward.GsonTypeAdapter(gson);
  }
}
