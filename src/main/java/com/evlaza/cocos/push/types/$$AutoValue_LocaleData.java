/*
 * Holds localised text as an immutable value: literal content, a localisation key and its
 * arguments, each of which may be null. No field is required, so an instance with all three null
 * is valid and equals any other such instance. equals and hashCode compare loc_args with
 * List.equals, element by element and in order.
 */
package com.evlaza.cocos.push.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_LocaleData extends LocaleData {

  private final String content;

  private final String loc_key;

  private final List<String> loc_args;

  $$AutoValue_LocaleData(
      @Nullable String content,
      @Nullable String loc_key,
      @Nullable List<String> loc_args) {
    this.content = content;
    this.loc_key = loc_key;
    // The list is stored as given. Later changes made through any other reference to it show up in
    // loc_args and alter equals and hashCode.
    this.loc_args = loc_args;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String loc_key() {
    return loc_key;
  }

  @Nullable
  @Override
  public List<String> loc_args() {
    return loc_args;
  }

  @Override
  public String toString() {
    return "LocaleData{"
        + "content=" + content + ", "
        + "loc_key=" + loc_key + ", "
        + "loc_args=" + loc_args
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocaleData) {
      LocaleData that = (LocaleData) o;
      return (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.loc_key == null ? that.loc_key() == null : this.loc_key.equals(that.loc_key()))
           && (this.loc_args == null ? that.loc_args() == null : this.loc_args.equals(that.loc_args()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three fields null the result is 1000003 cubed in wrapping int arithmetic, not 0,
    // because each null adds 0 only after a multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= (loc_key == null) ? 0 : loc_key.hashCode();
    h$ *= 1000003;
    h$ ^= (loc_args == null) ? 0 : loc_args.hashCode();
    return h$;
  }

}
