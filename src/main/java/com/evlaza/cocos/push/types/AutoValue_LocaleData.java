/*
 * Parcels LocaleData with the same marker scheme: for each of content, loc_key and loc_args, an
 * int 0 followed by the value, or 1 for null. CREATOR reads them back in the same order.
 */
package com.evlaza.cocos.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LocaleData extends $AutoValue_LocaleData {

  public static final Parcelable.Creator<AutoValue_LocaleData> CREATOR =
      new Creator<AutoValue_LocaleData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LocaleData createFromParcel(Parcel in) {
          return new AutoValue_LocaleData(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (List<String>) in.readArrayList(LocaleData.class.getClassLoader()) : null
          );
        }

        @Override
        public AutoValue_LocaleData[] newArray(int size) {
          return new AutoValue_LocaleData[size];
        }
      };

  AutoValue_LocaleData(
      String content,
      String loc_key,
      List<String> loc_args) {
    super(
        content,
        loc_key,
        loc_args);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    if (loc_key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(loc_key());
    }
    if (loc_args() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList stores the size and each element's type, so the reader needs neither from this
      // class.
      dest.writeList(loc_args());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
