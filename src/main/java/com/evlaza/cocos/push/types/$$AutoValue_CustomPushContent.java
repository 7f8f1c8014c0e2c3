/*
 * Holds a push payload as an immutable value with nine fields: type is required and checked in the
 * constructor, and every other field may be null. Accessors return the stored fields unchanged.
 * equals, hashCode and toString are value-based over all nine fields. equals reads the other
 * object only through its accessors, so it can match any CustomPushContent, not just this class.
 * AutoValue_CustomPushContent builds instances through this constructor when reading a Parcel.
 */
package com.evlaza.cocos.push.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_CustomPushContent extends CustomPushContent {

  private final String type;

  private final String icon;

  private final Long uid;

  private final Long battle_amount;

  private final Long timestamp;

  private final String redirect_url;

  private final Integer task_id;

  private final LocaleData title;

  private final LocaleData body;

  $$AutoValue_CustomPushContent(
      String type,
      @Nullable String icon,
      @Nullable Long uid,
      @Nullable Long battle_amount,
      @Nullable Long timestamp,
      @Nullable String redirect_url,
      @Nullable Integer task_id,
      @Nullable LocaleData title,
      @Nullable LocaleData body) {
    // type is the only field rejected when null, which is why equals and hashCode use it without a
    // null check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.icon = icon;
    this.uid = uid;
    this.battle_amount = battle_amount;
    this.timestamp = timestamp;
    this.redirect_url = redirect_url;
    this.task_id = task_id;
    this.title = title;
    this.body = body;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Nullable
  @Override
  public Long uid() {
    return uid;
  }

  @Nullable
  @Override
  public Long battle_amount() {
    return battle_amount;
  }

  @Nullable
  @Override
  public Long timestamp() {
    return timestamp;
  }

  @Nullable
  @Override
  public String redirect_url() {
    return redirect_url;
  }

  @Nullable
  @Override
  public Integer task_id() {
    return task_id;
  }

  @Nullable
  @Override
  public LocaleData title() {
    return title;
  }

  @Nullable
  @Override
  public LocaleData body() {
    return body;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with null ones shown as null.
    return "CustomPushContent{"
        + "type=" + type + ", "
        + "icon=" + icon + ", "
        + "uid=" + uid + ", "
        + "battle_amount=" + battle_amount + ", "
        + "timestamp=" + timestamp + ", "
        + "redirect_url=" + redirect_url + ", "
        + "task_id=" + task_id + ", "
        + "title=" + title + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomPushContent) {
      CustomPushContent that = (CustomPushContent) o;
      // Two nulls count as equal, while a null on one side and a value on the other do not. title
      // and body are compared through LocaleData's own equals.
      return this.type.equals(that.type())
           && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.battle_amount == null ? that.battle_amount() == null : this.battle_amount.equals(that.battle_amount()))
           && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()))
           && (this.redirect_url == null ? that.redirect_url() == null : this.redirect_url.equals(that.redirect_url()))
           && (this.task_id == null ? that.task_id() == null : this.task_id.equals(that.task_id()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.body == null ? that.body() == null : this.body.equals(that.body()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, or 0 for null; int overflow simply wraps. Because the position of each field
    // matters, swapping the values of uid and timestamp changes the result. Objects that are equal
    // by equals always produce the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (battle_amount == null) ? 0 : battle_amount.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (redirect_url == null) ? 0 : redirect_url.hashCode();
    h$ *= 1000003;
    h$ ^= (task_id == null) ? 0 : task_id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    return h$;
  }

}
