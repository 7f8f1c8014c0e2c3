/*
 * Immutable holder behind GameLevelReward that stores the chest flag and the needed score.
 * Equality, hashing and the text form all come from those two fields. AutoValue_GameLevelReward
 * extends it to make the concrete class.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameLevelReward extends GameLevelReward {

  private final boolean isChest;

  private final int needScore;

  $$AutoValue_GameLevelReward(
      final boolean isChest,
      final int needScore) {
    this.isChest = isChest;
    this.needScore = needScore;
  }

  @Override
  @SerializedName(value = "is_chest")
  public boolean isChest() {
    return isChest;
  }

  @Override
  @SerializedName(value = "need_score")
  public int needScore() {
    return needScore;
  }

  @Override
  public String toString() {
    return "GameLevelReward{"
        + "isChest=" + isChest + ", "
        + "needScore=" + needScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any GameLevelReward with the same flag and
    // score is equal, whatever its concrete class.
    if (o instanceof GameLevelReward) {
      GameLevelReward that = (GameLevelReward) o;
      return this.isChest == that.isChest()
          && this.needScore == that.needScore();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is XORed
    // in after a multiply by 1000003, so the order of fields changes the hash.
    h$ ^= isChest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= needScore;
    return h$;
  }

}
