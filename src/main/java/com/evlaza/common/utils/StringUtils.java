/*
 * Static string helpers: reading a whole stream into a String, whitespace and content checks on
 * CharSequences, and converting long values to and from comma-joined or listed text.
 */
package com.evlaza.common.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.List;

import org.apache.commons.io.IOUtils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Reads the stream to its end with the named charset and then closes it, so the caller cannot
     * read it again.
     */
    public static String readStreamToString(InputStream inputStream, String encoding)
            throws IOException {
        StringWriter writer = new StringWriter();
        IOUtils.copy(inputStream, writer, encoding);
        String string = writer.toString();
        IOUtils.closeQuietly(inputStream);
        return string;
    }

    /**
     * True for null, empty, or when every char passes Character.isWhitespace.
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Identical references, including two nulls, are equal. Two Strings use String.equals, and
     * other types are compared char by char after a length check.
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length = cs1.length();
        if (cs2 == null || length != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * trim removes chars up to U+0020, a different set from Character.isWhitespace in isBlank, so
     * the two checks can disagree.
     */
    static boolean isNullOrBlank(String str) {
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    /**
     * Appends each value with a comma and then removes the last comma: (1, 2, 3) gives "1,2,3",
     * and no values give "".
     */
    public static String joinLongs(long... values) {
        StringBuilder sb = new StringBuilder();
        for (long value : values) {
            sb.append(value).append(',');
        }
        if (sb.length() > 1) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Any entry that is not a decimal long throws NumberFormatException.
     */
    public static long[] toLongArray(List<String> text){
        long[] result = new long[text.size()];
        for (int i = 0; i < text.size(); i++) {
            result[i] = Long.parseLong(text.get(i));
        }
        return result;
    }
}
