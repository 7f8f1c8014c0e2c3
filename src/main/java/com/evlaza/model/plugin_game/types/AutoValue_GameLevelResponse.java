/*
 * Concrete final class for GameLevelResponse; its constructor passes the six reward and balance
 * values, in this order, to $AutoValue_GameLevelResponse.
 */
package com.evlaza.model.plugin_game.types;

final class AutoValue_GameLevelResponse extends $AutoValue_GameLevelResponse {
  AutoValue_GameLevelResponse(
      final int rewardAmountMax,
      final int rewardAmount,
      final String rewardType,
      final int rewardAmountMin,
      final int joyBalance,
      final int cashBalance) {
    super(rewardAmountMax, rewardAmount, rewardType, rewardAmountMin, joyBalance, cashBalance);
  }
}
