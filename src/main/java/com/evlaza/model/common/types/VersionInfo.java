/*
 * Holds the upgrade check reply, filled by Gson and able to travel through a Parcel. writeToParcel
 * and CREATOR must list the seven fields in the same order with matching types, or every later
 * field is read shifted.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version as the server reports it for the platform and version asked about.
 */
public class VersionInfo implements Parcelable {
  @SerializedName("need_upgrade") private boolean need_upgrade;
  /**
   * Boxed so it can stay null when the reply leaves the key out, unlike need_upgrade, which
   * defaults to false.
   */
  @SerializedName("force_update") private Boolean force_update;
  @SerializedName("latest") private String latest;
  @SerializedName("latest_version_code") private int latest_version_code;
  @SerializedName("app_size") private String app_size;
  @SerializedName("version_info") private String version_info;
  @SerializedName("download_url") private String download_url;

  public boolean need_upgrade() {
    return need_upgrade;
  }

  public Boolean force_update() {
    return force_update;
  }

  public String latest() {
    return latest;
  }

  public int latest_version_code() {
    return latest_version_code;
  }

  public String app_size() {
    return app_size;
  }

  public String version_info() {
    return version_info;
  }

  public String download_url() {
    return download_url;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The boolean goes as an int, 1 for true and 0 for false, because it is read back with == 1.
    dest.writeInt(need_upgrade ? 1 : 0);
    // writeValue tags the value with its type, so a null force_update survives and readValue
    // returns null.
    dest.writeValue(force_update);
    dest.writeString(latest);
    dest.writeInt(latest_version_code);
    dest.writeString(app_size);
    dest.writeString(version_info);
    dest.writeString(download_url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
    @Override
    public VersionInfo createFromParcel(Parcel in) {
      VersionInfo info = new VersionInfo();
      // Any int other than 1 reads back as false.
      info.need_upgrade = in.readInt() == 1;
      info.force_update = (Boolean) in.readValue(Boolean.class.getClassLoader());
      info.latest = in.readString();
      info.latest_version_code = in.readInt();
      info.app_size = in.readString();
      info.version_info = in.readString();
      info.download_url = in.readString();
      return info;
    }

    @Override
    public VersionInfo[] newArray(int size) {
      return new VersionInfo[size];
    }
  };
}
