/*
 * Concrete final GameLevelReward; the constructor only forwards both values to its parent.
 */
package com.evlaza.model.plugin_game.types;

final class AutoValue_GameLevelReward extends $AutoValue_GameLevelReward {
  AutoValue_GameLevelReward(
      final boolean isChest,
      final int needScore) {
    super(isChest, needScore);
  }
}
