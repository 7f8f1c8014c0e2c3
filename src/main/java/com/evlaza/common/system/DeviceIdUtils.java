package com.evlaza.common.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public final class DeviceIdUtils {

  /**
   * Shared Preferences key, used to persist the device ID.
   */
  private static final String PREF_KEY_DEVICE_ID = "device_id";

  // Must be initialized by #init method call.
  private static volatile UUID deviceUuid;

  private static final String PREFS_NAME = "device_id";

  private DeviceIdUtils() {}

  public static void init(Context context) {
    // Double-checked locking: the volatile field lets later calls skip the lock once it is set.
    if (deviceUuid == null) {
      synchronized (DeviceIdUtils.class) {
        if (deviceUuid == null) {
          SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

          String id = preferences.getString(PREF_KEY_DEVICE_ID, null);
          // A stored id wins, so the value stays the same even if ANDROID_ID later differs.
          if (id != null) {
            deviceUuid = UUID.fromString(id);
          } else {
            final String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
              // A name-based UUID gives the same id for the same ANDROID_ID, while a missing id or
              // this one listed value gets a random UUID instead.
              if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
              } else {
                deviceUuid = UUID.randomUUID();
              }
            } catch (UnsupportedEncodingException e) {
              // Every JVM must support UTF-8, so this only wraps the checked exception.
              throw new RuntimeException(e);
            }

            preferences.edit().putString(PREF_KEY_DEVICE_ID, deviceUuid.toString()).apply();
          }
        }
      }
    }
  }

  /**
   * @return Device ID, or null before {@link #init(Context)} was called
   */
  public static UUID getDeviceId() {
    return deviceUuid;
  }
}
