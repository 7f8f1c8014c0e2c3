/*
 * Gson sets each field from its key, and an int whose key is absent stays 0. id is the value
 * JoyApi.luckyBagOpen puts in its path, and rewardType stays the raw string from the reply.
 */
package com.evlaza.model.joy.types;

import com.google.gson.annotations.SerializedName;

/**
 * A lucky bag and what it gave: reward_type is "cash" or "joy"; the balances are those after the
 * reward.
 */
public class LuckyBagInfo {
  @SerializedName("id") private int id;
  @SerializedName("reward_type") private String rewardType;
  @SerializedName("reward_amount") private int rewardAmount;
  @SerializedName("cash_balance") private int cashBalance;
  @SerializedName("joy_balance") private int joyBalance;

  public int id() {
    return id;
  }

  public String rewardType() {
    return rewardType;
  }

  public int rewardAmount() {
    return rewardAmount;
  }

  public int cashBalance() {
    return cashBalance;
  }

  public int joyBalance() {
    return joyBalance;
  }
}
