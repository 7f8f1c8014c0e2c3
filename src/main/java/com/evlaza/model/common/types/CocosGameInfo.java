/*
 * Holds where a game archive lives and its xxTeaKey, filled by Gson from JSON and able to be
 * written to and rebuilt from a Parcel.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Where the latest Cocos game archive is and the key its scripts are encrypted with.
 */
public class CocosGameInfo implements Parcelable {
  @Nullable @SerializedName("zip_url") private String zipUrl;
  @SerializedName("xxtea_key") private String xxTeaKey;

  @Nullable
  public String zipUrl() {
    return zipUrl;
  }

  public String xxTeaKey() {
    return xxTeaKey;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // createFromParcel must read in this same order, since a Parcel holds bare values without
    // names.
    dest.writeString(zipUrl);
    dest.writeString(xxTeaKey);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CocosGameInfo> CREATOR = new Creator<CocosGameInfo>() {
    @Override
    public CocosGameInfo createFromParcel(Parcel in) {
      CocosGameInfo info = new CocosGameInfo();
      // A null zipUrl written by writeString comes back as null from readString.
      info.zipUrl = in.readString();
      info.xxTeaKey = in.readString();
      return info;
    }

    @Override
    public CocosGameInfo[] newArray(int size) {
      return new CocosGameInfo[size];
    }
  };
}
