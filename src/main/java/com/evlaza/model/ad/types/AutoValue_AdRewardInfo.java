/*
 * A concrete AdRewardInfo that adds Parcelable support. Each of the three nullable Longs goes into
 * the parcel as an int marker: 1 for null, or 0 followed by the long value. CREATOR reads them
 * back in the same order.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_AdRewardInfo extends $AutoValue_AdRewardInfo {
  public static final Parcelable.Creator<AutoValue_AdRewardInfo> CREATOR = new Parcelable.Creator<AutoValue_AdRewardInfo>() {
    @Override
    public AutoValue_AdRewardInfo createFromParcel(Parcel in) {
      // Reads marker and value pairs in constructor order. For error() the parcel holds 0, -1, 1,
      // 1, which rebuilds joy_amount -1 with a null balance and null points.
      return new AutoValue_AdRewardInfo(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null);
    }

    @Override
    public AutoValue_AdRewardInfo[] newArray(int size) {
      return new AutoValue_AdRewardInfo[size];
    }
  };

  AutoValue_AdRewardInfo(
      @Nullable final Long joy_amount,
      @Nullable final Long joy_balance,
      @Nullable final Long points_amount) {
    super(joy_amount, joy_balance, points_amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the three reads in CREATOR, or the values shift into the wrong
    // fields.
    if (joy_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(joy_amount());
    }
    if (joy_balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(joy_balance());
    }
    if (points_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(points_amount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
