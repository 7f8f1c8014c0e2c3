package com.evlaza.model.ad.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AdScreenReward extends AdScreenReward {

  private final int rewardAmount;

  private final String rewardType;

  private final int cashBalance;

  private final int joyBalance;

  $$AutoValue_AdScreenReward(
      final int rewardAmount,
      final String rewardType,
      final int cashBalance,
      final int joyBalance) {
    this.rewardAmount = rewardAmount;
    if (rewardType == null) {
      throw new NullPointerException("Null rewardType");
    }
    this.rewardType = rewardType;
    this.cashBalance = cashBalance;
    this.joyBalance = joyBalance;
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
  @SerializedName(value = "cash_balance")
  public int cashBalance() {
    return cashBalance;
  }

  @Override
  @SerializedName(value = "joy_balance")
  public int joyBalance() {
    return joyBalance;
  }

  @Override
  public String toString() {
    return "AdScreenReward{"
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "cashBalance=" + cashBalance + ", "
        + "joyBalance=" + joyBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdScreenReward) {
      AdScreenReward that = (AdScreenReward) o;
      return this.rewardAmount == that.rewardAmount()
          && this.rewardType.equals(that.rewardType())
          && this.cashBalance == that.cashBalance()
          && this.joyBalance == that.joyBalance();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardAmount;
    h$ *= 1000003;
    h$ ^= rewardType.hashCode();
    h$ *= 1000003;
    h$ ^= cashBalance;
    h$ *= 1000003;
    h$ ^= joyBalance;
    return h$;
  }

}
