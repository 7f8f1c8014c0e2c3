/*
 * Gson fills the type and icon_url fields of one reel symbol; a field stays null when its key is
 * absent.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

/**
 * One symbol on the reels: what it pays ("joy", "cash" or "jackpot") and its picture.
 */
public class Slot {
  @SerializedName("type") private String type;
  @SerializedName("icon_url") private String iconUrl;

  public String type() {
    return type;
  }

  public String iconUrl() {
    return iconUrl;
  }
}
