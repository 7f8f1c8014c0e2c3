package com.evlaza.common.utils.model;

import java.util.Set;

/**
 * Key-value storage behind AppPrefs: the process's own SharedPreferences, or SPContentProvider.
 */
public interface PrefsStore {
    boolean putString(String key, String value);

    boolean putInt(String key, int value);

    boolean putLong(String key, long value);

    boolean putFloat(String key, float value);

    boolean putBoolean(String key, boolean value);

    boolean putStringSet(String key, Set<String> value);

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    boolean contains(String key);

    boolean remove(String key);

    void clear();
}
