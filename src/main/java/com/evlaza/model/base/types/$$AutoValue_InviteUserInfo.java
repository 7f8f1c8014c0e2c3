/*
 * A value holder for a required type string, five optional strings and an optional string map. The
 * constructor rejects only a null type. equals, hashCode and toString treat each optional field as
 * absent when it is null. The accessors carry the JSON key names for the Gson adapter.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_InviteUserInfo extends InviteUserInfo {

  private final String type;

  private final String game_id;

  private final String game_name;

  private final String game_icon;

  /**
   * The map is stored and returned as the same HashMap reference, so equals and hashCode see its
   * contents at the moment of the call.
   */
  private final java.util.HashMap<String, String> extra_param;

  private final String room_description;

  private final String end_at;

  $$AutoValue_InviteUserInfo(
      final String type,
      @Nullable final String game_id,
      @Nullable final String game_name,
      @Nullable final String game_icon,
      @Nullable final java.util.HashMap<String, String> extra_param,
      @Nullable final String room_description,
      @Nullable final String end_at) {
    // Only type is checked; the other six parameters accept null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon = game_icon;
    this.extra_param = extra_param;
    this.room_description = room_description;
    this.end_at = end_at;
  }

  @Override
  @SerializedName(value = "type")
  public String type() {
    return type;
  }

  @Override
  @Nullable
  @SerializedName(value = "game_id")
  public String game_id() {
    return game_id;
  }

  @Override
  @Nullable
  @SerializedName(value = "game_name")
  public String game_name() {
    return game_name;
  }

  @Override
  @Nullable
  @SerializedName(value = "game_icon")
  public String game_icon() {
    return game_icon;
  }

  @Override
  @Nullable
  @SerializedName(value = "extra_param")
  public java.util.HashMap<String, String> extra_param() {
    return extra_param;
  }

  @Override
  @Nullable
  @SerializedName(value = "room_description")
  public String room_description() {
    return room_description;
  }

  @Override
  @Nullable
  @SerializedName(value = "end_at")
  public String end_at() {
    return end_at;
  }

  @Override
  public String toString() {
    return "InviteUserInfo{"
        + "type=" + type + ", "
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon=" + game_icon + ", "
        + "extra_param=" + extra_param + ", "
        + "room_description=" + room_description + ", "
        + "end_at=" + end_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InviteUserInfo) {
      InviteUserInfo that = (InviteUserInfo) o;
      // type is compared directly because it cannot be null. Each nullable field matches when both
      // sides are null or equals holds, so two instances with type "x" and everything else null
      // are equal.
      return this.type.equals(that.type())
          && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
          && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
          && (this.game_icon == null ? that.game_icon() == null : this.game_icon.equals(that.game_icon()))
          && (this.extra_param == null ? that.extra_param() == null : this.extra_param.equals(that.extra_param()))
          && (this.room_description == null ? that.room_description() == null : this.room_description.equals(that.room_description()))
          && (this.end_at == null ? that.end_at() == null : this.end_at.equals(that.end_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null field adds 0 before the next multiply, which matches equals treating two nulls as
    // equal.
    h$ ^= (game_id == null) ? 0 : game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (game_name == null) ? 0 : game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (game_icon == null) ? 0 : game_icon.hashCode();
    h$ *= 1000003;
    h$ ^= (extra_param == null) ? 0 : extra_param.hashCode();
    h$ *= 1000003;
    h$ ^= (room_description == null) ? 0 : room_description.hashCode();
    h$ *= 1000003;
    h$ ^= (end_at == null) ? 0 : end_at.hashCode();
    return h$;
  }

}
