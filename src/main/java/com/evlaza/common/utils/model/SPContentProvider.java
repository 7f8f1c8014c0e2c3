/*
 * Serves preference reads and writes through a ContentProvider backed by the default
 * SharedPreferences of the hosting process. onCreate wraps those preferences in a SharedPrefsStore
 * and maps each operation path under AUTHORITY to a match code. query handles reads and returns
 * the answer in a BundleCursor under KEY. update handles writes on the commit path, and delete
 * handles remove and clear. Callers pass arguments in the selection parameters, or in
 * ContentValues for scalar writes.
 */
package com.evlaza.common.utils.model;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class SPContentProvider extends ContentProvider {

    /**
     * Not final, but onCreate registers the paths with whatever value it holds at that moment;
     * URIs built later from a changed value won't match.
     */
    public static String AUTHORITY = "com.me.call.president.cn.sp";
    /**
     * Bundle key under which query places every answer.
     */
    public static final String KEY = "key";
    public static final String GET_STRING = "getString";
    public static final String GET_INT = "getInt";
    public static final String GET_LONG = "getLong";
    public static final String GET_FLOAT = "getFloat";
    public static final String GET_BOOLEAN = "getBoolean";
    public static final String GET_STRING_SET = "getStringSet";
    public static final String CONTAINS = "contains";
    public static final String REMOVE = "remove";
    public static final String CLEAR = "clear";
    public static final String COMMIT = "commit";


    /**
     * Match codes returned by uriMatcher; an unknown path gives UriMatcher.NO_MATCH (-1) and falls
     * to the default branches.
     */
    private static final int MATCH_GET_STRING = 1;
    private static final int MATCH_GET_INT = 2;
    private static final int MATCH_GET_LONG = 3;
    private static final int MATCH_GET_FLOAT = 4;
    private static final int MATCH_GET_BOOLEAN = 5;
    private static final int MATCH_GET_STRING_SET = 6;
    private static final int MATCH_CONTAINS = 7;
    private static final int MATCH_REMOVE = 8;
    private static final int MATCH_CLEAR = 9;
    private static final int MATCH_COMMIT = 10;

    private PrefsStore prefsStore;
    private UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        // getContext() is available here because the system attaches the context before calling
        // onCreate.
        prefsStore = new SharedPrefsStore(PreferenceManager.getDefaultSharedPreferences(getContext()));
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI(AUTHORITY, GET_STRING, MATCH_GET_STRING);
        uriMatcher.addURI(AUTHORITY, GET_INT, MATCH_GET_INT);
        uriMatcher.addURI(AUTHORITY, GET_LONG, MATCH_GET_LONG);
        uriMatcher.addURI(AUTHORITY, GET_FLOAT, MATCH_GET_FLOAT);
        uriMatcher.addURI(AUTHORITY, GET_BOOLEAN, MATCH_GET_BOOLEAN);
        uriMatcher.addURI(AUTHORITY, GET_STRING_SET, MATCH_GET_STRING_SET);
        uriMatcher.addURI(AUTHORITY, CONTAINS, MATCH_CONTAINS);
        uriMatcher.addURI(AUTHORITY, REMOVE, MATCH_REMOVE);
        uriMatcher.addURI(AUTHORITY, CLEAR, MATCH_CLEAR);
        uriMatcher.addURI(AUTHORITY, COMMIT, MATCH_COMMIT);

        return true;
    }

    @Override
    public int update(@NotNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int result = 0;
        switch (uriMatcher.match(uri)) {
            case MATCH_COMMIT:
                if (values != null) {
                    // Each entry is written with its own store call, and result keeps only the
                    // last outcome: if the first of two writes fails and the second succeeds,
                    // update returns 1. An entry of another type, such as Double, is skipped and
                    // leaves result unchanged.
                    for (Map.Entry<String, Object> entry : values.valueSet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            result = prefsStore.putString(key, (String) value) ? 1 : 0;
                        } else if (value instanceof Integer) {
                            result = prefsStore.putInt(key, (int) value) ? 1 : 0;
                        } else if (value instanceof Long) {
                            result = prefsStore.putLong(key, (long) value) ? 1 : 0;
                        } else if (value instanceof Float) {
                            result = prefsStore.putFloat(key, (float) value) ? 1 : 0;
                        } else if (value instanceof Boolean) {
                            result = prefsStore.putBoolean(key, (boolean) value) ? 1 : 0;
                        }
                    }
                } else if (!TextUtils.isEmpty(selection)) {
                    // Duplicates collapse in the HashSet, so args ["a", "a", "b"] store {a, b};
                    // null args pass a null set to the store.
                    Set<String> strings = selectionArgs != null ? new HashSet<>(Arrays.asList(selectionArgs)) : null;
                    prefsStore.putStringSet(selection, strings);
                }
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {
            case MATCH_REMOVE:
                // selection carries the key to remove; 1 means the store reported success.
                return prefsStore.remove(selection) ? 1 : 0;
            case MATCH_CLEAR:
                // Clearing reports 0 deleted rows.
                prefsStore.clear();
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Callers must pass selectionArgs with the key at index 0 and, for the typed reads, the
        // default value as text at index 1; a default that fails Integer, Long or Float parsing
        // throws NumberFormatException.
        String key = selectionArgs[0];
        Bundle bundle = new Bundle();
        switch (uriMatcher.match(uri)) {
            case MATCH_GET_STRING:
                bundle.putString(KEY, prefsStore.getString(key, selectionArgs[1]));
                break;
            case MATCH_GET_INT:
                bundle.putInt(KEY, prefsStore.getInt(key, Integer.parseInt(selectionArgs[1])));
                break;
            case MATCH_GET_LONG:
                bundle.putLong(KEY, prefsStore.getLong(key, Long.parseLong(selectionArgs[1])));
                break;
            case MATCH_GET_FLOAT:
                bundle.putFloat(KEY, prefsStore.getFloat(key, Float.parseFloat(selectionArgs[1])));
                break;
            case MATCH_GET_BOOLEAN:
                // Boolean.parseBoolean never throws: any default other than "true", ignoring case,
                // becomes false.
                bundle.putBoolean(KEY, prefsStore.getBoolean(key, Boolean.parseBoolean(selectionArgs[1])));
                break;
            case MATCH_GET_STRING_SET:
                // The default set for a string-set read travels in projection, since index 1 of
                // selectionArgs isn't used here.
                Set<String> set = projection != null ? new HashSet<>(Arrays.asList(projection)) : null;
                Set<String> stringSet = prefsStore.getStringSet(key, set);
                // Copied into a HashSet so the Bundle holds a Serializable type whatever set the
                // store returned.
                bundle.putSerializable(KEY, stringSet != null ? new HashSet<>(stringSet) : null);
                break;
            case MATCH_CONTAINS:
                bundle.putBoolean(KEY, prefsStore.contains(key));
            default:
                break;
        }
        // Every path, matched or not, returns a cursor; for an unknown path the bundle is empty.
        return new BundleCursor(bundle);
    }

}
