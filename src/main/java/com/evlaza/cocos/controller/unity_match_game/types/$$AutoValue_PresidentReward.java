/*
 * Immutable holder behind PresidentReward. The constructor stores four fields, the accessors
 * return them, and equals, hashCode and toString all use the same four values. The Gson names sit
 * on the accessors, so level() maps to the JSON key "need_score".
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PresidentReward extends PresidentReward {

  private final int levelValue;

  private final int luckyCoinAmount;

  private final int symbolAmount;

  private final boolean isChest;

  $$AutoValue_PresidentReward(
      int levelValue,
      int luckyCoinAmount,
      int symbolAmount,
      boolean isChest) {
    this.levelValue = levelValue;
    this.luckyCoinAmount = luckyCoinAmount;
    this.symbolAmount = symbolAmount;
    this.isChest = isChest;
  }

  @SerializedName("need_score")
  @Override
  public int level() {
    return levelValue;
  }

  @SerializedName("reward_amount_lucky_coin")
  @Override
  public int rewardAmountLuckyCoin() {
    return luckyCoinAmount;
  }

  @SerializedName("reward_amount_symbol")
  @Override
  public int rewardAmountSymbol() {
    return symbolAmount;
  }

  @SerializedName("is_chest")
  @Override
  public boolean isChest() {
    return isChest;
  }

  @Override
  public String toString() {
    return "PresidentReward{"
        + "level=" + levelValue + ", "
        + "rewardAmountLuckyCoin=" + luckyCoinAmount + ", "
        + "rewardAmountSymbol=" + symbolAmount + ", "
        + "isChest=" + isChest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any PresidentReward with the same four
    // values counts as equal, whatever its concrete class.
    if (o instanceof PresidentReward) {
      PresidentReward that = (PresidentReward) o;
      return (this.levelValue == that.level())
           && (this.luckyCoinAmount == that.rewardAmountLuckyCoin())
           && (this.symbolAmount == that.rewardAmountSymbol())
           && (this.isChest == that.isChest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the field;
    // int overflow just wraps. The boolean contributes 1231 for true and 1237 for false, the same
    // values Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= levelValue;
    h$ *= 1000003;
    h$ ^= luckyCoinAmount;
    h$ *= 1000003;
    h$ ^= symbolAmount;
    h$ *= 1000003;
    h$ ^= isChest ? 1231 : 1237;
    return h$;
  }

}
