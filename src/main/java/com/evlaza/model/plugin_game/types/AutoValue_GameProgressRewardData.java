/*
 * Concrete final GameProgressRewardData; it forwards all three values to its parent, which rejects
 * a null reward list and allows a null response.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;

final class AutoValue_GameProgressRewardData extends $AutoValue_GameProgressRewardData {
  AutoValue_GameProgressRewardData(
      @Nullable final GameLevelResponse gameLevelResponse,
      final java.util.List<GameLevelReward> gameLevelRewards,
      final int gameLevelIndex) {
    super(gameLevelResponse, gameLevelRewards, gameLevelIndex);
  }
}
