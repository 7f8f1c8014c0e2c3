/*
 * Immutable progress reward: the progress index it belongs to, plus an integer reward type and
 * amount. All three fields are primitives, so there is no null handling. Equality and hash are
 * built from the fields in declaration order.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProgressReward extends ProgressReward {

  private final int progressIndex;

  private final int rewardType;

  private final int rewardAmount;

  $AutoValue_ProgressReward(
      final int progressIndex,
      final int rewardType,
      final int rewardAmount) {
    this.progressIndex = progressIndex;
    this.rewardType = rewardType;
    this.rewardAmount = rewardAmount;
  }

  @Override
  @SerializedName(value = "progress_index")
  public int progressIndex() {
    return progressIndex;
  }

  @Override
  @SerializedName(value = "reward_type")
  public int rewardType() {
    return rewardType;
  }

  @Override
  @SerializedName(value = "reward_amount")
  public int rewardAmount() {
    return rewardAmount;
  }

  @Override
  public String toString() {
    return "ProgressReward{"
        + "progressIndex=" + progressIndex + ", "
        + "rewardType=" + rewardType + ", "
        + "rewardAmount=" + rewardAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgressReward) {
      ProgressReward that = (ProgressReward) o;
      // Matches any ProgressReward with equal values read through its accessors; for example, (3,
      // 1, 50) equals another (3, 1, 50) whatever its concrete class.
      return this.progressIndex == that.progressIndex()
          && this.rewardType == that.rewardType()
          && this.rewardAmount == that.rewardAmount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each step multiplies before it XORs the next field, so swapped values such as (1, 2, 0) and
    // (2, 1, 0) need not collide.
    h$ ^= progressIndex;
    h$ *= 1000003;
    h$ ^= rewardType;
    h$ *= 1000003;
    h$ ^= rewardAmount;
    return h$;
  }

}
