/*
 * Holds an immutable game level result: a required reward type and five ints, which are the reward
 * amount with its min and max plus the joy and cash balances. Values are fixed in the constructor,
 * exposed under their JSON keys, and compared, hashed and printed over all six fields in
 * declaration order.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameLevelResponse extends GameLevelResponse {

  private final int rewardAmountMax;

  private final int rewardAmount;

  private final String rewardType;

  private final int rewardAmountMin;

  private final int joyBalance;

  private final int cashBalance;

  /**
   * Five of the six parameters are ints, so passing them in a different order compiles and
   * silently mixes them up.
   */
  $$AutoValue_GameLevelResponse(
      final int rewardAmountMax,
      final int rewardAmount,
      final String rewardType,
      final int rewardAmountMin,
      final int joyBalance,
      final int cashBalance) {
    this.rewardAmountMax = rewardAmountMax;
    this.rewardAmount = rewardAmount;
    // The null check is needed because equals and hashCode call methods on rewardType without
    // guarding it.
    if (rewardType == null) {
      throw new NullPointerException("Null rewardType");
    }
    this.rewardType = rewardType;
    this.rewardAmountMin = rewardAmountMin;
    this.joyBalance = joyBalance;
    this.cashBalance = cashBalance;
  }

  @Override
  @SerializedName(value = "reward_amount_max")
  public int rewardAmountMax() {
    return rewardAmountMax;
  }

  @Override
  @SerializedName(value = "reward_amount")
  public int rewardAmount() {
    return rewardAmount;
  }

  @Override
  @SerializedName(value = "reward_type")
  public String rewardType() {
    return rewardType;
  }

  @Override
  @SerializedName(value = "reward_amount_min")
  public int rewardAmountMin() {
    return rewardAmountMin;
  }

  @Override
  @SerializedName(value = "joy_balance")
  public int joyBalance() {
    return joyBalance;
  }

  @Override
  @SerializedName(value = "cash_balance")
  public int cashBalance() {
    return cashBalance;
  }

  @Override
  public String toString() {
    return "GameLevelResponse{"
        + "rewardAmountMax=" + rewardAmountMax + ", "
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "rewardAmountMin=" + rewardAmountMin + ", "
        + "joyBalance=" + joyBalance + ", "
        + "cashBalance=" + cashBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GameLevelResponse, not only this class, is equal when its accessors return the same six
    // values.
    if (o instanceof GameLevelResponse) {
      GameLevelResponse that = (GameLevelResponse) o;
      // Ints compare with ==, and rewardType with equals on this side, which is never null.
      return this.rewardAmountMax == that.rewardAmountMax()
          && this.rewardAmount == that.rewardAmount()
          && this.rewardType.equals(that.rewardType())
          && this.rewardAmountMin == that.rewardAmountMin()
          && this.joyBalance == that.joyBalance()
          && this.cashBalance == that.cashBalance();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Ints are XORed in directly: with rewardAmountMax 5, 1000003 ^ 5 gives 1000006 before the
    // next multiply, which wraps on int overflow.
    h$ ^= rewardAmountMax;
    h$ *= 1000003;
    h$ ^= rewardAmount;
    h$ *= 1000003;
    h$ ^= rewardType.hashCode();
    h$ *= 1000003;
    h$ ^= rewardAmountMin;
    h$ *= 1000003;
    h$ ^= joyBalance;
    h$ *= 1000003;
    h$ ^= cashBalance;
    return h$;
  }

}
