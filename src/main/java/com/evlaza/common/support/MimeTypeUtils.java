/*
 * Maps MIME type strings to the picker library's MimeType enum and collects the results into an
 * EnumSet.
 */
package com.evlaza.common.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Common MIME type utils
 */
public final class MimeTypeUtils {

  private MimeTypeUtils() {}

  /**
   * Parse MIME type string to MimeType object
   *
   * @param mimeTypeStrings MIME types
   * @return Set of MimeType
   */
  public static Set<MimeType> parseMimeTypes(@NonNull String[] mimeTypeStrings) {
    // The EnumSet keeps each type only once, so duplicates collapse. An empty array gives an empty
    // set, and {"image/png", "text/plain", "image/png"} gives {JPEG, PNG}.
    Set<MimeType> types = EnumSet.noneOf(MimeType.class);
    for (String mimeType : mimeTypeStrings) {
      types.add(parseMimeType(mimeType));
    }
    return types;
  }

  /**
   * Parse MimeType from MimeType string
   *
   * @param mimeType MIME type
   * @return MimeType, JPEG for unknown types
   */
  private static MimeType parseMimeType(@NonNull String mimeType) {
    // JPEG is the default, so any string that matches none of the branches below, including an
    // empty one, counts as JPEG.
    MimeType result = MimeType.JPEG;
    // TextUtils.equals accepts null and compares exactly, so a case variant such as "IMAGE/PNG"
    // falls through to the JPEG default.
    if (TextUtils.equals("image/jpeg", mimeType)) {
      result = MimeType.JPEG;
    } else if (TextUtils.equals("image/png", mimeType)) {
      result = MimeType.PNG;
    } else if (TextUtils.equals("image/gif", mimeType)) {
      result = MimeType.GIF;
    } else if (TextUtils.equals("image/x-ms-bmp", mimeType)) {
      result = MimeType.BMP;
    } else if (TextUtils.equals("image/webp", mimeType)) {
      result = MimeType.WEBP;
    } else if (TextUtils.equals("video/mpeg", mimeType)) {
      result = MimeType.MPEG;
    } else if (TextUtils.equals("video/mp4", mimeType)) {
      result = MimeType.MP4;
    } else if (TextUtils.equals("video/quicktime", mimeType)) {
      result = MimeType.QUICKTIME;
    } else if (TextUtils.equals("video/3gpp", mimeType)) {
      result = MimeType.THREEGPP;
    } else if (TextUtils.equals("video/3gpp2", mimeType)) {
      result = MimeType.THREEGPP2;
    } else if (TextUtils.equals("video/x-matroska", mimeType)) {
      result = MimeType.MKV;
    } else if (TextUtils.equals("video/webm", mimeType)) {
      result = MimeType.WEBM;
    } else if (TextUtils.equals("video/mp2ts", mimeType)) {
      result = MimeType.TS;
    } else if (TextUtils.equals("video/avi", mimeType)) {
      result = MimeType.AVI;
    }
    return result;
  }
}
