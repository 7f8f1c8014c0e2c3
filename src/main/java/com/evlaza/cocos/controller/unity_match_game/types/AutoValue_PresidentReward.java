/*
 * Concrete Parcelable PresidentReward, the class that both the create factory and the Gson adapter
 * build. writeToParcel writes four ints and CREATOR reads them back in the same order, so the two
 * must change together.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PresidentReward extends $AutoValue_PresidentReward {

  public static final Parcelable.Creator<AutoValue_PresidentReward> CREATOR =
      new Creator<AutoValue_PresidentReward>() {
        @Override
        public AutoValue_PresidentReward createFromParcel(Parcel in) {
          // Reads level, lucky coin, symbol, then the chest flag; only the int 1 becomes true.
          return new AutoValue_PresidentReward(
              in.readInt(),
              in.readInt(),
              in.readInt(),
              (in.readInt() == 1)
          );
        }

        @Override
        public AutoValue_PresidentReward[] newArray(int size) {
          return new AutoValue_PresidentReward[size];
        }
      };

  AutoValue_PresidentReward(
      int level,
      int rewardAmountLuckyCoin,
      int rewardAmountSymbol,
      boolean isChest) {
    super(
        level,
        rewardAmountLuckyCoin,
        rewardAmountSymbol,
        isChest);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(level());
    dest.writeInt(rewardAmountLuckyCoin());
    dest.writeInt(rewardAmountSymbol());
    // The boolean travels as an int, 1 for true and 0 for false, matching the read in CREATOR.
    dest.writeInt(isChest() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
