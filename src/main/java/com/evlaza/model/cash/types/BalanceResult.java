/*
 * create sets the field on a fresh instance, so a result can exist without JSON; Gson writes the
 * same field by its key.
 */
package com.evlaza.model.cash.types;

import com.google.gson.annotations.SerializedName;

/**
 * A balance as the server reports it, {"balance": n}.
 */
public class BalanceResult {
  @SerializedName("balance") private long balance;

  public static BalanceResult create(long balance) {
    BalanceResult result = new BalanceResult();
    result.balance = balance;
    return result;
  }

  public long balance() {
    return balance;
  }
}
