/*
 * Gson fills only the remaining spin count, which stays 0 if the key is absent.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

public class SlotLeftResult {
  @SerializedName("left_count") private int leftCount;

  public int leftCount() {
    return leftCount;
  }
}
