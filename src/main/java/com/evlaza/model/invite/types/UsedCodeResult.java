/*
 * Gson sets has_used_code from the reply; a missing key reads as false.
 */
package com.evlaza.model.invite.types;

import com.google.gson.annotations.SerializedName;

public class UsedCodeResult {
  @SerializedName("has_used_code") private boolean has_used_code;

  public boolean has_used_code() {
    return has_used_code;
  }
}
