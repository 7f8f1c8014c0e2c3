/*
 * Gson fills success by key; a reply without the key leaves it false.
 */
package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

/**
 * {"success": true|false}
 */
public class BooleanResult {
  @SerializedName("success") private boolean success;

  public boolean isSuccess() {
    return success;
  }
}
