/*
 * Both balances are ints set by Gson from their JSON keys; a missing key leaves 0.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

/**
 * The balances after a reward was granted.
 */
public class RewardBean {
  @SerializedName("joy_balance") private int joyBalance;
  @SerializedName("cash_balance") private int cashBalance;

  public int joyBalance() {
    return joyBalance;
  }

  public int cashBalance() {
    return cashBalance;
  }
}
