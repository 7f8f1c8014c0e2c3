// Stand-in for Matisse (com.zhihu.android:matisse, not served on Maven Central): the media types a
// picker can be limited to.
package com.zhihu.matisse;

/**
 * Bare names only, unlike Matisse, whose MimeType carries MIME strings and ofImage/ofVideo sets.
 */
public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP, MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI
}
