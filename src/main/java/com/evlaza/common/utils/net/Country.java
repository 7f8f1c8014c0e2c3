/*
 * Parcelable country record of name, dial code and ISO code, with a factory that builds one from
 * the detected region.
 */
package com.evlaza.common.utils.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlaza.common.system.CountryUtils;

public class Country implements Parcelable {

  private String dialCode;
  private String countryCode;
  private String name;

  public Country(@NonNull String name, @NonNull String dialCode,
      @NonNull String countryCode) {
    this.name = name;
    this.dialCode = dialCode;
    this.countryCode = countryCode;
  }

  /**
   * Uses CountryUtils to detect the region and look up its name and dial code; if any of the three
   * is empty, all three are replaced together with the US defaults, so the result never mixes two
   * countries.
   */
  public static Country getLocalCountry() {

    String iso = CountryUtils.detectRegion();
    String name = CountryUtils.getCountryName(iso);
    String dialCode = CountryUtils.getDialCode(iso);

    if (TextUtils.isEmpty(dialCode) || TextUtils.isEmpty(name) || TextUtils.isEmpty(iso)) {
      dialCode = "+1";
      name = "America";
      iso = "US";
    }

    return new Country(name, dialCode, iso);
  }

  public String getDialCode() {
    return dialCode;
  }

  public String getName() {
    return name;
  }

  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String toString() {
    // E.g. "America (+1)" for the fallback country.
    return name + " (" + dialCode + ")";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // Write order name, dialCode, countryCode must match the reads in Country(Parcel).
    dest.writeString(this.name);
    dest.writeString(this.dialCode);
    dest.writeString(this.countryCode);
  }

  protected Country(Parcel in) {
    this.name = in.readString();
    this.dialCode = in.readString();
    this.countryCode = in.readString();
  }

  public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
    @Override
    public Country createFromParcel(Parcel source) {
      return new Country(source);
    }

    @Override
    public Country[] newArray(int size) {
      return new Country[size];
    }
  };
}
