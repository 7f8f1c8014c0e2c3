/*
 * Holds share data: a required url, plus an optional title, description, icon URL and separate
 * Android and iOS fallback URLs. The constructor checks only url; every other field may be null
 * and is compared, hashed and printed null-tolerantly. The accessors carry the JSON key names for
 * the Gson adapter.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShareInfo extends ShareInfo {

  private final String title;

  private final String description;

  private final String icon_url;

  private final String url;

  private final String android_fallback_url;

  private final String ios_fallback_url;

  $AutoValue_ShareInfo(
      @Nullable final String title,
      @Nullable final String description,
      @Nullable final String icon_url,
      final String url,
      @Nullable final String android_fallback_url,
      @Nullable final String ios_fallback_url) {
    this.title = title;
    this.description = description;
    this.icon_url = icon_url;
    // Only url is checked, and a null url throws NullPointerException. Nulls in the five other
    // parameters are kept as given.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.android_fallback_url = android_fallback_url;
    this.ios_fallback_url = ios_fallback_url;
  }

  @Override
  @Nullable
  @SerializedName(value = "title")
  public String title() {
    return title;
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
  @SerializedName(value = "url")
  public String url() {
    return url;
  }

  @Override
  @Nullable
  @SerializedName(value = "android_fallback_url")
  public String android_fallback_url() {
    return android_fallback_url;
  }

  @Override
  @Nullable
  @SerializedName(value = "ios_fallback_url")
  public String ios_fallback_url() {
    return ios_fallback_url;
  }

  @Override
  public String toString() {
    // Prints every field, showing null optional fields as null. For example, a share with only url
    // u prints title=null before url=u.
    return "ShareInfo{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "icon_url=" + icon_url + ", "
        + "url=" + url + ", "
        + "android_fallback_url=" + android_fallback_url + ", "
        + "ios_fallback_url=" + ios_fallback_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareInfo) {
      ShareInfo that = (ShareInfo) o;
      // url is compared directly because it is never null. Each optional field matches when both
      // sides are null or equals holds, so two shares with the same url and no other fields are
      // equal.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
          && this.url.equals(that.url())
          && (this.android_fallback_url == null ? that.android_fallback_url() == null : this.android_fallback_url.equals(that.android_fallback_url()))
          && (this.ios_fallback_url == null ? that.ios_fallback_url() == null : this.ios_fallback_url.equals(that.ios_fallback_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null optional fields add 0, consistent with equals treating two nulls as equal. The two
    // fallback URLs each get their own slot in the fold.
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= (android_fallback_url == null) ? 0 : android_fallback_url.hashCode();
    h$ *= 1000003;
    h$ ^= (ios_fallback_url == null) ? 0 : ios_fallback_url.hashCode();
    return h$;
  }

}
