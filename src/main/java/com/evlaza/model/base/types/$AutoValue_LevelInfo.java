/*
 * Stores the single int level and gives LevelInfo value semantics: instances are equal when their
 * levels match, and the hash depends only on level.
 */
package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LevelInfo extends LevelInfo {

  private final int level;

  $AutoValue_LevelInfo(
      final int level) {
    this.level = level;
  }

  @Override
  @SerializedName(value = "level")
  public int level() {
    return level;
  }

  @Override
  public String toString() {
    return "LevelInfo{"
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LevelInfo) {
      LevelInfo that = (LevelInfo) o;
      return (this.level == that.level());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For level 5: 1 times 1000003 is 1000003, and XOR with 5 gives 1000006.
    h$ *= 1000003;
    h$ ^= level;
    return h$;
  }

}
