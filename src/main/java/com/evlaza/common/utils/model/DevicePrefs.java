/*
 * Static helpers over the private SharedPreferences file named "device". The file is opened lazily
 * from a context that setContext must supply first. List values are joined with SEPARATOR into one
 * string and split on read. Those list writes, and remove and clear, use apply(), so they return
 * nothing and reach disk in the background. Scalar puts use commit() and return whether the write
 * succeeded.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DevicePrefs {
    /**
     * Joins list items; an item that contains this text would come back as several items.
     */
    private static final String SEPARATOR = "‚‗‚";

    protected static Context context;
    /**
     * Cached by the first getPreferences call; setting a new context afterwards doesn't reopen the
     * file.
     */
    protected static SharedPreferences preferences;

    private DevicePrefs() {

    }

    public static void setContext(Context context) {
        DevicePrefs.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getPreferences() {
        if(preferences == null){
            // MODE_PRIVATE keeps the file readable only by this app's user id.
            preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putLongList(String id, ArrayList<Long> list) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        // For [5, 12] this stores "5", SEPARATOR and "12" as one string; apply() queues the disk
        // write and returns at once.
        prefs.putString(id, TextUtils.join(SEPARATOR, list.toArray(new Long[list.size()])));
        prefs.apply();
    }

    public static ArrayList<Long> getLongList(String id) {
        // A missing key yields an empty string, which TextUtils.split turns into no items, giving
        // an empty list; a non-numeric item makes Long.parseLong throw NumberFormatException.
        String[] result = TextUtils.split(getPreferences().getString(id, ""), SEPARATOR);
        ArrayList<String> array = new ArrayList<>(Arrays.asList(result));
        ArrayList<Long> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            results.add(Long.parseLong(array.get(i)));
        }
        return results;
    }

    public static void putIntegerList(String id, ArrayList<Integer> list) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putString(id, TextUtils.join(SEPARATOR, list.toArray(new Integer[list.size()])));
        prefs.apply();
    }

    public static ArrayList<Integer> getIntegerList(String id) {
        // Same decoding as getLongList; a value outside int range or not a number throws
        // NumberFormatException.
        String[] result = TextUtils.split(getPreferences().getString(id, ""), SEPARATOR);
        ArrayList<String> array = new ArrayList<>(Arrays.asList(result));
        ArrayList<Integer> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            results.add(Integer.parseInt(array.get(i)));
        }
        return results;
    }

    public static void putStringList(String id, List<String> list) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putString(id, TextUtils.join(SEPARATOR, list.toArray(new String[list.size()])));
        prefs.apply();
    }

    public static ArrayList<String> getStringList(String id) {
        String[] result = TextUtils.split(getPreferences().getString(id, ""), SEPARATOR);
        // Wrapped in a new ArrayList because Arrays.asList gives a fixed-size list; callers can
        // then add or remove items.
        return new ArrayList<>(Arrays.asList(result));
    }

    public static void putBooleanList(String id, ArrayList<Boolean> results) {
        ArrayList<String> list = new ArrayList<>();
        // Each element is unboxed, so a null entry throws NullPointerException.
        for (boolean b : results) {
            if (b) {
                list.add("true");
            } else {
                list.add("false");
            }
        }
        putStringList(id, list);
    }

    public static ArrayList<Boolean> getBooleanList(String id) {
        ArrayList<String> list = getStringList(id);
        ArrayList<Boolean> result = new ArrayList<>();
        for (String i : list) {
            // Anything other than exactly "true" reads as false.
            if (i.equals("true")) {
                result.add(true);
            } else {
                result.add(false);
            }
        }
        return result;
    }

    public static void remove(String id) {
        // apply() gives no result, so a caller can't tell whether the removal reached disk.
        getPreferences().edit().remove(id).apply();
    }

    public static void clear() {
        getPreferences().edit().clear().apply();
    }

    public static boolean contains(String id) {
        return getPreferences().contains(id);
    }

    public static boolean putString(String id, String value) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putString(id, value);
        // commit() writes synchronously on the calling thread and returns false if the write
        // failed.
        return prefs.commit();
    }

    public static boolean putInt(String id, int value) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putInt(id, value);
        return prefs.commit();
    }

    public static boolean putLong(String id, long value) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putLong(id, value);
        return prefs.commit();
    }

    public static boolean putFloat(String id, float value) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putFloat(id, value);
        return prefs.commit();
    }

    public static boolean putBoolean(String id, boolean value) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putBoolean(id, value);
        return prefs.commit();
    }

    public static String getString(String id, String defaultValue) {
        return getPreferences().getString(id, defaultValue);
    }

    public static int getInt(String id, int defaultValue) {
        return getPreferences().getInt(id, defaultValue);
    }

    public static long getLong(String id, long defaultValue) {
        return getPreferences().getLong(id, defaultValue);
    }

    public static float getFloat(String id, float defaultValue) {
        return getPreferences().getFloat(id, defaultValue);
    }

    public static boolean getBoolean(String id, boolean defaultValue) {
        return getPreferences().getBoolean(id, defaultValue);
    }

}
