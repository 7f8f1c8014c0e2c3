/*
 * A Parcelable set of four integer rewards, either read from JSON through typeAdapter or built
 * locally with one nonzero amount.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RewardInfo implements Parcelable {
  @SerializedName("reward_joy") public abstract int rewardJoy();

  @SerializedName("reward_cash") public abstract int rewardCash();

  @SerializedName("reward_energy") public abstract int rewardEnergy();

  @SerializedName("reward_points") public abstract int rewardPoints();

  public static RewardInfo rewardJoy(int joy) {
    // Only joy is set, so rewardJoy(10) gives joy 10 and zero cash, energy and points.
    return new AutoValue_RewardInfo(joy, 0, 0, 0);
  }

  public static RewardInfo rewardCash(int cash) {
    // Works like rewardJoy but puts the amount in the cash slot, so rewardCash(5) gives 0, 5, 0,
    // 0.
    return new AutoValue_RewardInfo(0, cash, 0, 0);
  }

  public static TypeAdapter<RewardInfo> typeAdapter(Gson gson) {
    return new AutoValue_RewardInfo.GsonTypeAdapter(gson);
  }
}
