/*
 * Normalises loose url strings before parsing; toUri and parseUri behave the same.
 */
package com.evlaza.common.support;

import android.net.Uri;

public final class UriUtils {

    private UriUtils() {}

    /**
     * Scheme-relative urls ("//host/path") get https; null becomes an empty string.
     */
    public static String normalizeUrl(String url) {
        // Null yields "", so callers never receive a null string.
        if (url == null) {
            return "";
        }
        url = url.trim();
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static Uri toUri(String url) {
        return Uri.parse(normalizeUrl(url));
    }

    public static Uri parseUri(String url) {
        return toUri(url);
    }
}
