/*
 * Holds one non-null OfferType and compares, hashes and prints instances by that value alone. The
 * accessor carries the JSON name offer_place.
 */
package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OfferInfo extends OfferInfo {

  private final OfferType offerPlace;

  $AutoValue_OfferInfo(
      final OfferType offerPlace) {
    // Rejecting null here lets equals and hashCode call methods on offerPlace without a null
    // check.
    if (offerPlace == null) {
      throw new NullPointerException("Null offerPlace");
    }
    this.offerPlace = offerPlace;
  }

  @Override
  @SerializedName(value = "offer_place")
  public OfferType offerPlace() {
    return offerPlace;
  }

  @Override
  public String toString() {
    return "OfferInfo{"
        + "offerPlace=" + offerPlace
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferInfo) {
      OfferInfo that = (OfferInfo) o;
      return (this.offerPlace.equals(that.offerPlace()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= offerPlace.hashCode();
    return h$;
  }

}
