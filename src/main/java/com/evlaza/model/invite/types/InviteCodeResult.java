/*
 * Holds the invite_code string Gson reads from the reply.
 */
package com.evlaza.model.invite.types;

import com.google.gson.annotations.SerializedName;

public class InviteCodeResult {
  @SerializedName("invite_code") private String invite_code;

  public String invite_code() {
    return invite_code;
  }
}
