/*
 * Holds the short_link string from a share-link reply, filled by Gson.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

public class ShortLinkInfo {
  @SerializedName("short_link") private String shortLink;

  public String shortLink() {
    return shortLink;
  }
}
