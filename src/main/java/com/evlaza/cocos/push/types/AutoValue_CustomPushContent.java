/*
 * Makes CustomPushContent parcelable so it can travel in Intents and Bundles. writeToParcel writes
 * type first with no marker. Each nullable field then gets an int marker, 0 when a value follows
 * and 1 for null, followed by the value if there is one. CREATOR reads the same sequence back, in
 * the same order, into the constructor. A change to field order or types must be made in both
 * places together, or reading shifts onto the wrong values.
 */
package com.evlaza.cocos.push.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CustomPushContent extends $AutoValue_CustomPushContent {

  /**
   * Android looks up this public static field by name when unparcelling. The class loader passed
   * for title and body lets readParcelable find LocaleData's own CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_CustomPushContent> CREATOR =
      new Creator<AutoValue_CustomPushContent>() {
        @Override
        public AutoValue_CustomPushContent createFromParcel(Parcel in) {
          return new AutoValue_CustomPushContent(
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? (LocaleData) in.readParcelable(CustomPushContent.class.getClassLoader()) : null,
              in.readInt() == 0 ? (LocaleData) in.readParcelable(CustomPushContent.class.getClassLoader()) : null
          );
        }

        @Override
        public AutoValue_CustomPushContent[] newArray(int size) {
          return new AutoValue_CustomPushContent[size];
        }
      };

  AutoValue_CustomPushContent(
      String type,
      String icon,
      Long uid,
      Long battle_amount,
      Long timestamp,
      String redirect_url,
      Integer task_id,
      LocaleData title,
      LocaleData body) {
    super(
        type,
        icon,
        uid,
        battle_amount,
        timestamp,
        redirect_url,
        task_id,
        title,
        body);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // Example: with icon null and uid 42, this writes 1, then 0 and the long 42. Reading sees 1
    // and yields null, then sees 0 and reads 42 back.
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    if (uid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(uid());
    }
    if (battle_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(battle_amount());
    }
    if (timestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(timestamp());
    }
    if (redirect_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redirect_url());
    }
    if (task_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(task_id());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(title(), flags);
    }
    if (body() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(body(), flags);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
