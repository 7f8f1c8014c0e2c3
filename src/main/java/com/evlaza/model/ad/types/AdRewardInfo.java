/*
 * A Parcelable reward answer made of nullable Longs read from joy_amount, joy_balance and
 * points_amount. It also has two local markers: error() sets joy_amount to -1, and fake() sets
 * joy_amount to 0 with no balance. isError and isFake tell these markers apart from a real answer.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AdRewardInfo implements Parcelable {
  @Nullable @SerializedName("joy_amount") public abstract Long joy_amount();

  @Nullable @SerializedName("joy_balance") public abstract Long joy_balance();

  @Nullable @SerializedName("points_amount") public abstract Long points_amount();

  /**
   * No server reward was asked for (the ad was shown as a plain fallback): zero joy, no balance.
   */
  public static AdRewardInfo fake() {
    return new AutoValue_AdRewardInfo(0L, null, null);
  }

  /**
   * The ad or the reward request failed; marked by a joy_amount of -1, which no server answer has.
   */
  public static AdRewardInfo error() {
    return new AutoValue_AdRewardInfo(-1L, null, null);
  }

  public boolean isError() {
    // The null check must come first, because comparing a null Long with -1L unboxes it and throws
    // NullPointerException.
    return joy_amount() != null && joy_amount() == -1L;
  }

  public boolean isFake() {
    // error() also has a null balance, and the isError test keeps it from counting as fake. An
    // instance with a non-null joy_balance and a joy_amount other than -1 is neither.
    return !isError() && joy_balance() == null;
  }

  public static TypeAdapter<AdRewardInfo> typeAdapter(Gson gson) {
    return new AutoValue_AdRewardInfo.GsonTypeAdapter(gson);
  }
}
