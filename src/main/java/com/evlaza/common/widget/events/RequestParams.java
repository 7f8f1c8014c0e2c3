/*
 * Pairs a string key with an optional string-to-string map; the one-argument constructor leaves
 * the map null, so getParams callers must handle null.
 */
package com.evlaza.common.widget.events;

import java.util.HashMap;

public class RequestParams {

  private String key;
  private HashMap<String, String> params;

  public RequestParams(String key) {
    this.key = key;
  }

  public HashMap<String, String> getParams() {
    return params;
  }

  public String getKey() {
    return key;
  }

  public RequestParams(String key, HashMap<String, String> params) {
    this.key = key;
    this.params = params;
  }
}
