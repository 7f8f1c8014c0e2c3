/*
 * Works out the device's region code and turns codes into display names and dialing prefixes. init
 * must first supply the context and a locale country as fallback.
 */
package com.evlaza.common.system;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public final class CountryUtils {
    private static Context sContext;
    private static String sLocaleCountry;

    private CountryUtils() {}

    public static void init(Context context, String localeCountry) {
        sContext = context.getApplicationContext();
        sLocaleCountry = localeCountry;
    }

    /**
     * The SIM's country, else the network's, else the locale's; upper-case ISO code.
     */
    public static String detectRegion() {
        String iso = null;
        // Null when the device has no telephony service, which goes straight to the locale
        // fallback.
        TelephonyManager telephony = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = telephony.getNetworkCountryIso();
            }
        }
        // E.g. SIM "" and network "cn" give "CN"; when both are empty, the country passed to init
        // is used.
        if (TextUtils.isEmpty(iso)) {
            iso = sLocaleCountry;
        }
        // Null only when every source is empty and the fallback is null.
        return iso == null ? null : iso.toUpperCase(Locale.US);
    }

    public static String getCountryName(String iso) {
        // The name is in the default locale, e.g. "Germany" for "DE" when that locale is English.
        return TextUtils.isEmpty(iso) ? null : new Locale("", iso).getDisplayCountry();
    }

    /**
     * E.g. "+1" for "US"; empty when the region has no calling code.
     */
    public static String getDialCode(String iso) {
        // Accepts region codes such as those detectRegion returns.
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso);
        return code == 0 ? "" : "+" + code;
    }
}
