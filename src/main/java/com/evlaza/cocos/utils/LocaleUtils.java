/*
 * Picks locale data for the app. getCurrentLocale() gives the first user-preferred locale, and
 * getSupportedLanguage() returns the first preferred language code listed in
 * R.array.language_abbr_array, or "zh" when none is listed.
 */
package com.evlaza.cocos.utils;

import android.os.Build;
import android.os.LocaleList;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
  private LocaleUtils() {
  }

  private static String getSupportedLanguage() {
    List<String> supportedLanguages = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.language_abbr_array));
    // From API 24 the whole preference list is walked in order; earlier versions only see the
    // single default locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      LocaleList locales = LocaleList.getDefault();
      for (int i = 0; i < locales.size(); i++) {
        Locale locale = locales.get(i);
        if (supportedLanguages.contains(locale.getLanguage())) {
          return locale.getLanguage();
        }
      }
      return "zh";
    } else {
      if (supportedLanguages.contains(Locale.getDefault().getLanguage())) {
        return Locale.getDefault().getLanguage();
      }
      return "zh";
    }
  }

  public static String getRegionsFileName(Locale locale) {
    // The locale argument is ignored, and the English file name is returned for every locale.
    return "regions_en.json";
  }


  public static Locale getCurrentLocale() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return LocaleList.getDefault().get(0);
    } else {
      return Locale.getDefault();
    }
  }
}
