package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AdRewardInfo extends AdRewardInfo {

  private final Long joy_amount;

  private final Long joy_balance;

  private final Long points_amount;

  $$AutoValue_AdRewardInfo(
      @Nullable final Long joy_amount,
      @Nullable final Long joy_balance,
      @Nullable final Long points_amount) {
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
    this.points_amount = points_amount;
  }

  @Override
  @Nullable
  @SerializedName(value = "joy_amount")
  public Long joy_amount() {
    return joy_amount;
  }

  @Override
  @Nullable
  @SerializedName(value = "joy_balance")
  public Long joy_balance() {
    return joy_balance;
  }

  @Override
  @Nullable
  @SerializedName(value = "points_amount")
  public Long points_amount() {
    return points_amount;
  }

  @Override
  public String toString() {
    return "AdRewardInfo{"
        + "joy_amount=" + joy_amount + ", "
        + "joy_balance=" + joy_balance + ", "
        + "points_amount=" + points_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdRewardInfo) {
      AdRewardInfo that = (AdRewardInfo) o;
      return (this.joy_amount == null ? that.joy_amount() == null : this.joy_amount.equals(that.joy_amount()))
          && (this.joy_balance == null ? that.joy_balance() == null : this.joy_balance.equals(that.joy_balance()))
          && (this.points_amount == null ? that.points_amount() == null : this.points_amount.equals(that.points_amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (joy_amount == null) ? 0 : joy_amount.hashCode();
    h$ *= 1000003;
    h$ ^= (joy_balance == null) ? 0 : joy_balance.hashCode();
    h$ *= 1000003;
    h$ ^= (points_amount == null) ? 0 : points_amount.hashCode();
    return h$;
  }

}
