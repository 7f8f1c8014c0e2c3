/*
 * Holds the four integer reward amounts of a RewardInfo in final fields and gives them value
 * semantics. The accessors carry the JSON key names, toString lists every field, and equals and
 * hashCode use all four values. AutoValue_RewardInfo extends it with parceling, and RewardInfo's
 * factories build instances through that subclass.
 */
package com.evlaza.model.ad.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RewardInfo extends RewardInfo {

  private final int rewardJoy;

  private final int rewardCash;

  private final int rewardEnergy;

  private final int rewardPoints;

  $$AutoValue_RewardInfo(
      final int rewardJoy,
      final int rewardCash,
      final int rewardEnergy,
      final int rewardPoints) {
    this.rewardJoy = rewardJoy;
    this.rewardCash = rewardCash;
    this.rewardEnergy = rewardEnergy;
    this.rewardPoints = rewardPoints;
  }

  @Override
  @SerializedName(value = "reward_joy")
  public int rewardJoy() {
    return rewardJoy;
  }

  @Override
  @SerializedName(value = "reward_cash")
  public int rewardCash() {
    return rewardCash;
  }

  @Override
  @SerializedName(value = "reward_energy")
  public int rewardEnergy() {
    return rewardEnergy;
  }

  @Override
  @SerializedName(value = "reward_points")
  public int rewardPoints() {
    return rewardPoints;
  }

  @Override
  public String toString() {
    // For RewardInfo.rewardJoy(10) this yields RewardInfo{rewardJoy=10, rewardCash=0,
    // rewardEnergy=0, rewardPoints=0}.
    return "RewardInfo{"
        + "rewardJoy=" + rewardJoy + ", "
        + "rewardCash=" + rewardCash + ", "
        + "rewardEnergy=" + rewardEnergy + ", "
        + "rewardPoints=" + rewardPoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RewardInfo and reads the other object through its accessors, so instances of
    // other subclasses compare equal when all four amounts match.
    if (o instanceof RewardInfo) {
      RewardInfo that = (RewardInfo) o;
      return this.rewardJoy == that.rewardJoy()
          && this.rewardCash == that.rewardCash()
          && this.rewardEnergy == that.rewardEnergy()
          && this.rewardPoints == that.rewardPoints();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value and then XOR-ing the field, so a
    // value's position affects what it contributes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardJoy;
    h$ *= 1000003;
    h$ ^= rewardCash;
    h$ *= 1000003;
    h$ ^= rewardEnergy;
    h$ *= 1000003;
    h$ ^= rewardPoints;
    return h$;
  }

}
