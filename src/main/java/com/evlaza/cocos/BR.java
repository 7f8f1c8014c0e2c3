/*
 * Holds binding variable ids; DataBinderMapperImpl.InnerBrLookup maps each one back to its name.
 */
package com.evlaza.cocos;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 4;
}
