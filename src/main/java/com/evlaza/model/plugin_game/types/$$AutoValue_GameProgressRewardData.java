/*
 * Immutable holder for a level's reward data: an optional level response, the list of level
 * rewards and the level index. The constructor rejects a null list but accepts a null response.
 * equals and hashCode treat a missing response as a value of its own, so two objects without one
 * can still match.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameProgressRewardData extends GameProgressRewardData {

  private final GameLevelResponse gameLevelResponse;

  private final java.util.List<GameLevelReward> gameLevelRewards;

  private final int gameLevelIndex;

  $$AutoValue_GameProgressRewardData(
      @Nullable final GameLevelResponse gameLevelResponse,
      final java.util.List<GameLevelReward> gameLevelRewards,
      final int gameLevelIndex) {
    this.gameLevelResponse = gameLevelResponse;
    // The list is required and a null fails here with a NullPointerException; equals and hashCode
    // call it later without a check. It is stored as the given reference, so later changes by the
    // caller show through.
    if (gameLevelRewards == null) {
      throw new NullPointerException("Null gameLevelRewards");
    }
    this.gameLevelRewards = gameLevelRewards;
    this.gameLevelIndex = gameLevelIndex;
  }

  @Override
  @Nullable
  @SerializedName(value = "gameLevelResponse")
  public GameLevelResponse gameLevelResponse() {
    return gameLevelResponse;
  }

  @Override
  @SerializedName(value = "gameLevelRewards")
  public java.util.List<GameLevelReward> gameLevelRewards() {
    return gameLevelRewards;
  }

  @Override
  @SerializedName(value = "gameLevelIndex")
  public int gameLevelIndex() {
    return gameLevelIndex;
  }

  @Override
  public String toString() {
    return "GameProgressRewardData{"
        + "gameLevelResponse=" + gameLevelResponse + ", "
        + "gameLevelRewards=" + gameLevelRewards + ", "
        + "gameLevelIndex=" + gameLevelIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameProgressRewardData) {
      GameProgressRewardData that = (GameProgressRewardData) o;
      // Only the response is null-checked. The list compares with List.equals, element by element
      // in order.
      return (this.gameLevelResponse == null ? that.gameLevelResponse() == null : this.gameLevelResponse.equals(that.gameLevelResponse()))
          && this.gameLevelRewards.equals(that.gameLevelRewards())
          && this.gameLevelIndex == that.gameLevelIndex();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A missing response adds 0, so the hash stays defined without it.
    h$ ^= (gameLevelResponse == null) ? 0 : gameLevelResponse.hashCode();
    h$ *= 1000003;
    h$ ^= gameLevelRewards.hashCode();
    h$ *= 1000003;
    h$ ^= gameLevelIndex;
    return h$;
  }

}
