/*
 * Turns push locale data into display text, preferring a localized string resource over the raw
 * content.
 */
package com.evlaza.cocos.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.cocos.push.types.LocaleData;
import com.evlaza.cocos.utils.RewardUtils;

/**
 * To convert our push json to notify message
 */
public final class NotificationText {
  private NotificationText() {
  }

  public static String resolveMessage(Context context, @Nullable LocaleData data) {
    if (data == null) {
      return null;
    }
    String message = data.content();
    // Content is the fallback: it is kept when loc_key is empty or when getStringId returns 0 or
    // less.
    if (!TextUtils.isEmpty(data.loc_key())) {
      int strId = RewardUtils.getStringId(data.loc_key());
      if (strId > 0) {
        // Null or empty args give the plain string; otherwise the args fill the format
        // placeholders in list order.
        if (data.loc_args() == null || data.loc_args().size() <= 0) {
          message = context.getString(strId);
        } else {
          message = context.getString(strId, data.loc_args().toArray(new Object[data.loc_args().size()]));
        }
      }
    }
    return message;
  }
}
