/*
 * Static access to app preferences through a PrefsStore chosen on first use. If the current
 * process name equals the package name, the store wraps the default SharedPreferences; otherwise
 * it is a ContextPrefsStore. setContext must run before any other call, because getStore reads the
 * static context. Lists of longs, integers, strings and booleans are joined into one string under
 * the key with SEPARATOR and split apart again on read. Scalar puts and gets pass straight to the
 * store.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.evlaza.common.system.SystemUtils;

/**
 * Static access for prefs
 */

public final class AppPrefs {
    /**
     * Joins list items into one stored string; an item that itself contains this text would split
     * into extra items on read.
     */
    private static final String SEPARATOR = "‚‗‚";

    /**
     * Must be set through setContext before the first getStore call, since getStore dereferences
     * it.
     */
    protected static Context context;

    private static PrefsStore store;

    private AppPrefs() {
    }

    public static void setContext(Context context) {
        AppPrefs.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static PrefsStore getStore() {
        // Built once on first use and then kept, so later setContext calls don't change which
        // store is used.
        if (store == null) {
            // The main process uses its default SharedPreferences directly
            if (TextUtils.equals(SystemUtils.getCurrentProcessName(context), context.getPackageName())) {
                store = new SharedPrefsStore(PreferenceManager.getDefaultSharedPreferences(context));
            } else {
                store = new ContextPrefsStore(context);
            }
        }
        return store;
    }

    public static void putLongList(String id, List<Long> list) {
        // For [3, 7] the stored string is "3", SEPARATOR and "7" run together; an empty list
        // stores an empty string.
        Long[] array = list.toArray(new Long[list.size()]);
        getStore().putString(id, TextUtils.join(SEPARATOR, array));
    }

    public static List<Long> getLongList(String id) {
        // An absent key reads as an empty string, which TextUtils.split turns into no items, so
        // the result is an empty list; a non-numeric item makes Long.parseLong throw
        // NumberFormatException.
        String[] result = TextUtils.split(getStore().getString(id, ""), SEPARATOR);
        ArrayList<String> array = new ArrayList<>(Arrays.asList(result));
        ArrayList<Long> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            results.add(Long.parseLong(array.get(i)));
        }
        return results;
    }

    public static void putIntegerList(String id, List<Integer> list) {
        Integer[] array = list.toArray(new Integer[list.size()]);
        getStore().putString(id, TextUtils.join(SEPARATOR, array));
    }

    public static List<Integer> getIntegerList(String id) {
        String[] result = TextUtils.split(getStore().getString(id, ""), SEPARATOR);
        ArrayList<String> array = new ArrayList<>(Arrays.asList(result));
        ArrayList<Integer> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            results.add(Integer.parseInt(array.get(i)));
        }
        return results;
    }

    public static void putStringList(String id, List<String> list) {
        String[] array = list.toArray(new String[list.size()]);
        getStore().putString(id, TextUtils.join(SEPARATOR, array));
    }

    /**
     * Private, so within this class string lists are read back only through getBooleanList.
     */
    private static List<String> getStringList(String id) {
        String[] result = TextUtils.split(getStore().getString(id, ""), SEPARATOR);
        return new ArrayList<>(Arrays.asList(result));
    }

    public static void putBooleanList(String id, List<Boolean> list) {
        List<String> l = new ArrayList<>();
        // Each element is unboxed, so a null entry in the list throws NullPointerException.
        for (boolean b : list) {
            if (b) {
                l.add("true");
            } else {
                l.add("false");
            }
        }
        putStringList(id, l);
    }

    public static List<Boolean> getBooleanList(String id) {
        List<String> list = getStringList(id);
        List<Boolean> result = new ArrayList<>();
        for (String i : list) {
            // Any text other than exactly "true" reads as false.
            if (i.equals("true")) {
                result.add(true);
            } else {
                result.add(false);
            }
        }
        return result;
    }

    public static void remove(String id) {
        getStore().remove(id);
    }

    public static void clear() {
        getStore().clear();
    }

    public static boolean contains(String id) {
        return getStore().contains(id);
    }

    public static boolean putString(String id, String value) {
        // Returns whatever the store reports for the write.
        return getStore().putString(id, value);
    }

    public static boolean putInt(String id, int value) {
        return getStore().putInt(id, value);
    }

    public static boolean putLong(String id, long value) {
        return getStore().putLong(id, value);
    }

    public static boolean putFloat(String id, float value) {
        return getStore().putFloat(id, value);
    }

    public static boolean putBoolean(String id, boolean value) {
        return getStore().putBoolean(id, value);
    }

    public static String getString(String id, String defaultValue) {
        return getStore().getString(id, defaultValue);
    }

    public static int getInt(String id, int defaultValue) {
        return getStore().getInt(id, defaultValue);
    }

    public static long getLong(String id, long defaultValue) {
        return getStore().getLong(id, defaultValue);
    }

    public static float getFloat(String id, float defaultValue) {
        return getStore().getFloat(id, defaultValue);
    }

    public static boolean getBoolean(String id, boolean defaultValue) {
        return getStore().getBoolean(id, defaultValue);
    }
}
