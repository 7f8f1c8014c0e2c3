/*
 * Declares an immutable AutoValue value holding one OfferType, bound to the JSON key offer_place,
 * and exposes its Gson adapter through typeAdapter.
 */
package com.evlaza.model.base.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OfferInfo {
  @SerializedName("offer_place") public abstract OfferType offerPlace();

  public static TypeAdapter<OfferInfo> typeAdapter(Gson gson) {
    return new AutoValue_OfferInfo.GsonTypeAdapter(gson);
  }
}
