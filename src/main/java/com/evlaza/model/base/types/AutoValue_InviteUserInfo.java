/*
 * Final InviteUserInfo built from seven values; the constructor passes them to the superclass in
 * declaration order, so swapping two String arguments compiles but stores each under the wrong
 * property.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

final class AutoValue_InviteUserInfo extends $AutoValue_InviteUserInfo {
  AutoValue_InviteUserInfo(
      final String type,
      @Nullable final String game_id,
      @Nullable final String game_name,
      @Nullable final String game_icon,
      @Nullable final java.util.HashMap<String, String> extra_param,
      @Nullable final String room_description,
      @Nullable final String end_at) {
    super(type, game_id, game_name, game_icon, extra_param, room_description, end_at);
  }
}
