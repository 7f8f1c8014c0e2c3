/*
 * Describes an event by its type string and an optional Long balance; four checks each test type
 * against one fixed name, so at most one of them is true.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WebEvent {
  @SerializedName("type") public abstract String type();

  @Nullable @SerializedName("balance") public abstract Long balance();

  public boolean isWithdrawalSuccess() {
    // The literal goes first, so the check returns false rather than throwing even if type() were
    // null.
    return "withdrawal_success".equals(type());
  }

  public boolean isTopUpSuccess() {
    return "top_up_success".equals(type());
  }

  public boolean isCashBalanceChange() {
    return "cash_balance_change".equals(type());
  }

  public boolean isJoyBalanceChange() {
    return "joy_balance_change".equals(type());
  }

  public static TypeAdapter<WebEvent> typeAdapter(Gson gson) {
    return new AutoValue_WebEvent.GsonTypeAdapter(gson);
  }
}
