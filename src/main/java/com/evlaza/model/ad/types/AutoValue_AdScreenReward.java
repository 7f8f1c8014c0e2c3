/*
 * A concrete AdScreenReward that passes its four values unchanged to the $AutoValue_AdScreenReward
 * constructor.
 */
package com.evlaza.model.ad.types;

final class AutoValue_AdScreenReward extends $AutoValue_AdScreenReward {
  AutoValue_AdScreenReward(
      final int rewardAmount,
      final String rewardType,
      final int cashBalance,
      final int joyBalance) {
    super(rewardAmount, rewardType, cashBalance, joyBalance);
  }
}
