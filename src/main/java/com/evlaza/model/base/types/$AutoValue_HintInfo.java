/*
 * Holds a hint with required content and an optional type, title, description and icon URL. Only
 * content is checked at construction; the other four are handled null-tolerantly in equals,
 * hashCode and toString. type is a boxed Integer, so an absent type and a type of 0 stay distinct.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HintInfo extends HintInfo {

  private final Integer type;

  private final String title;

  private final String content;

  private final String description;

  private final String icon_url;

  $AutoValue_HintInfo(
      @Nullable final Integer type,
      @Nullable final String title,
      final String content,
      @Nullable final String description,
      @Nullable final String icon_url) {
    this.type = type;
    this.title = title;
    // Throwing here lets equals and hashCode call methods on content without guards.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.description = description;
    this.icon_url = icon_url;
  }

  @Override
  @Nullable
  @SerializedName(value = "type")
  public Integer type() {
    return type;
  }

  @Override
  @Nullable
  @SerializedName(value = "title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName(value = "content")
  public String content() {
    return content;
  }

  @Override
  @Nullable
  @SerializedName(value = "description")
  public String description() {
    return description;
  }

  @Override
  @Nullable
  @SerializedName(value = "icon_url")
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "HintInfo{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "description=" + description + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HintInfo) {
      HintInfo that = (HintInfo) o;
      // type is compared with Integer.equals rather than ==, so two boxed Integers with the same
      // value always match.
      return (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.content.equals(that.content())
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With all optional fields null, only content's hash changes the result, because each null
    // slot adds 0 after its multiply.
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    return h$;
  }

}
