/*
 * Each patch copies all three fields and replaces one, so in fake().patchJoy(10).patchCash(c) the
 * earlier objects stay unchanged.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.cash.types.BalanceResult;

/**
 * The user's balances, kept by the session (Gson, field names are the JSON keys). Each patch
 * returns a new value.
 */
public class UserProperty {
  private long joy_amount;
  private BalanceResult cash_balance;
  private int privilege_card;

  public static UserProperty fake() {
    UserProperty property = new UserProperty();
    // Only the cash balance is set, built from 0L so it is not null; joy and privilege card start
    // at 0.
    property.cash_balance = BalanceResult.create(0L);
    return property;
  }

  public long joy_amount() {
    return joy_amount;
  }

  public BalanceResult cash_balance() {
    return cash_balance;
  }

  public UserProperty patchJoy(long joy) {
    UserProperty property = copy();
    property.joy_amount = joy;
    return property;
  }

  public UserProperty patchCash(BalanceResult cash) {
    UserProperty property = copy();
    property.cash_balance = cash;
    return property;
  }

  public UserProperty patchPrivilegeCard(int privilegeCard) {
    UserProperty property = copy();
    property.privilege_card = privilegeCard;
    return property;
  }

  /**
   * Copies share the same BalanceResult reference rather than duplicating it.
   */
  private UserProperty copy() {
    UserProperty property = new UserProperty();
    property.joy_amount = joy_amount;
    property.cash_balance = cash_balance;
    property.privilege_card = privilege_card;
    return property;
  }
}
