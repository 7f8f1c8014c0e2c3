/*
 * Holds an immutable share payload of a required text plus an optional package name and image URL,
 * all fixed at construction. The constructor rejects a null text, so text() never returns null,
 * while the other two may stay null. Equality and hashing use all three values, with null matching
 * only null.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShareText extends ShareText {

  private final String text;

  private final String package_name;

  private final String image_url;

  $AutoValue_ShareText(
      final String text,
      @Nullable final String package_name,
      @Nullable final String image_url) {
    // Null text is refused here because equals and hashCode call methods on it without a null
    // check.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.package_name = package_name;
    this.image_url = image_url;
  }

  @Override
  @SerializedName(value = "text")
  public String text() {
    return text;
  }

  @Override
  @Nullable
  @SerializedName(value = "package_name")
  public String package_name() {
    return package_name;
  }

  @Override
  @Nullable
  @SerializedName(value = "image_url")
  public String image_url() {
    return image_url;
  }

  @Override
  public String toString() {
    // Nulls print as the word null, e.g. ShareText{text=hi, package_name=null, image_url=null}.
    return "ShareText{"
        + "text=" + text + ", "
        + "package_name=" + package_name + ", "
        + "image_url=" + image_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareText) {
      ShareText that = (ShareText) o;
      // Compares through the other side's accessors, so any ShareText subclass with the same three
      // values counts as equal.
      return this.text.equals(that.text())
          && (this.package_name == null ? that.package_name() == null : this.package_name.equals(that.package_name()))
          && (this.image_url == null ? that.image_url() == null : this.image_url.equals(that.image_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, the first multiply gives 1000003, and later multiplies wrap silently on int
    // overflow.
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= (package_name == null) ? 0 : package_name.hashCode();
    h$ *= 1000003;
    h$ ^= (image_url == null) ? 0 : image_url.hashCode();
    return h$;
  }

}
