/*
 * An immutable value holder behind AdChannelInfo. The constructor checks and stores the channel
 * and the two optional reward amounts, and the accessors return them unchanged. toString, equals
 * and hashCode all read the same three fields in the same order.
 */
package com.evlaza.cocos.controller.web_view.types;

import androidx.annotation.Nullable;

/**
 * Holds AdChannelInfo's values; equality and hash are taken from all three.
 */
abstract class $AutoValue_AdChannelInfo extends AdChannelInfo {
  private final String channel;
  private final Integer joy_reward_amount;
  private final Integer cash_reward_amount;

  $AutoValue_AdChannelInfo(
      String channel,
      @Nullable Integer joy_reward_amount,
      @Nullable Integer cash_reward_amount) {
    // channel is the one required value. A null fails here, so equals and hashCode can call
    // channel methods without a null check.
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    this.joy_reward_amount = joy_reward_amount;
    this.cash_reward_amount = cash_reward_amount;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Nullable
  @Override
  public Integer joy_reward_amount() {
    return joy_reward_amount;
  }

  @Nullable
  @Override
  public Integer cash_reward_amount() {
    return cash_reward_amount;
  }

  @Override
  public String toString() {
    return "AdChannelInfo{"
        + "channel=" + channel + ", "
        + "joy_reward_amount=" + joy_reward_amount + ", "
        + "cash_reward_amount=" + cash_reward_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any AdChannelInfo and reads the other side through its accessors, so a
    // different subclass holding the same three values compares equal. A null amount matches only
    // a null amount.
    if (o instanceof AdChannelInfo) {
      AdChannelInfo that = (AdChannelInfo) o;
      return this.channel.equals(that.channel())
          && (this.joy_reward_amount == null ? that.joy_reward_amount() == null : this.joy_reward_amount.equals(that.joy_reward_amount()))
          && (this.cash_reward_amount == null ? that.cash_reward_amount() == null : this.cash_reward_amount.equals(that.cash_reward_amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by XOR and then multiplied by 1000003, with int overflow simply
    // wrapping. A null amount XORs 0, and so does Integer 0, so joy null and joy 0 give the same
    // hash while equals still tells them apart.
    int h = 1000003;
    h ^= channel.hashCode();
    h *= 1000003;
    h ^= (joy_reward_amount == null) ? 0 : joy_reward_amount.hashCode();
    h *= 1000003;
    h ^= (cash_reward_amount == null) ? 0 : cash_reward_amount.hashCode();
    return h;
  }
}
