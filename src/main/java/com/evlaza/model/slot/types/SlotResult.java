/*
 * Gson fills the four fields from their JSON keys. A missing key leaves a number at 0 and the
 * reward type null.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

/**
 * One spin: the index of the symbol it stopped on, what that paid, and the spins left.
 */
public class SlotResult {
  @SerializedName("index") private int index;
  @SerializedName("reward_type") private String rewardType;
  @SerializedName("reward_amount") private int rewardAmount;
  @SerializedName("left_count") private int leftCount;

  public int index() {
    return index;
  }

  /**
   * A string here, while ProgressReward reads its reward type as an int.
   */
  public String rewardType() {
    return rewardType;
  }

  public int rewardAmount() {
    return rewardAmount;
  }

  public int leftCount() {
    return leftCount;
  }
}
