/*
 * Gson fills both fields from their JSON keys; a missing key leaves the list null and the count 0.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reel symbols and how many spins are left.
 */
public class LuckySlotInfo {
  @SerializedName("slots") private List<Slot> slots;
  @SerializedName("left_count") private int leftCount;

  /**
   * Returns the list as held, so it may be null.
   */
  public List<Slot> slots() {
    return slots;
  }

  public int leftCount() {
    return leftCount;
  }
}
