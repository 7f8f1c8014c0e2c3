/*
 * Assembles URL strings from a base, ordered query parameters and an optional fragment. Callers
 * fill a Url.Builder, call build() to get a Url, then call that Url's build() to get the string,
 * which is why the helpers chain .build().build(). buildCommonUrl presets the user, device, app
 * and locale parameters, and buildWebUrl and buildNewbUrl apply them to paths on two fixed hosts.
 * The scratch helpers only concatenate an index into fixed static image paths.
 */
package com.evlaza.cocos.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.cocos.app.App;
import com.evlaza.common.system.DeviceIdUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Url {
    /**
     * base url
     */
    private String baseUrl;
    /**
     * fragment
     */
    private String fragment;

    /**
     * parameter table
     */
    private Map<String, String> params;


    private Url(Map<String, String> params, String baseUrl, String fragment) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.fragment = fragment;
    }

    /**
     * Uri.encode leaves only letters, digits and a few unreserved marks unescaped, so a space
     * becomes %20 and an & or = inside a value cannot break the query.
     */
    private static String encodeParam(String param) {
        return Uri.encode(param);
    }


    /**
     * Builder preset with the common user, device and app parameters.
     */
    public static Url.Builder buildCommonUrl(String baseUrl) {
        // Every value is read from the live App session at call time and converted with
        // String.valueOf, so a getter returning null adds the text null.
        return new Url.Builder(baseUrl)
                .addParam("uid", App.getInstance().getUid())
                .addParam("token", App.getInstance().getSelf().getToken())
                .addParam("avatar_url", App.getInstance().getSelf().getAvatar_url())
                .addParam("nickname", App.getInstance().getSelf().getUsername())
                .addParam("gender", App.getInstance().getSelf().getGender())
                .addParam("device_id", DeviceIdUtils.getDeviceId())
                .addParam("app_version", "1.2.1")
                .addParam("app_language", "zh")
                .addParam("device_language", App.getInstance().getLocale().getLanguage())
                .addParam("app_channel", App.getInstance().getChannel())
                .addParam("device_country", App.getInstance().getCountryCode().toLowerCase())
                .addParam("device_timezone", org.threeten.bp.ZoneId.systemDefault().getId())
                .addParam("app_region", getCountryCode());
    }

    public static String buildNewbUrl(String path) {
        return buildCommonUrl("https://newb-sg.example" + path).build().build();
    }

    public static String buildWebUrl(String path) {
        return buildCommonUrl("https://web-sg.example" + path).build().build();
    }

    public static String scratchHomeBgUrl(int bgIndex) {
        return "https://static-app.example/scratch_cards/scratcher_home_bg_" + bgIndex + ".png";
    }

    public static String scratchCardUrl(int cardIndex) {
        return "https://static-app.example/scratch_cards/scr_b_" + cardIndex + ".png";
    }

    /**
     * No pair is ever skipped: a null value is added as the text null, and a null key is added as
     * null as well.
     */
    public static String buildUrl(String baseUrl,
                                  String key1, String value1,
                                  String key2, String value2,
                                  String key3, String value3) {
        return new Url.Builder(baseUrl)
                .addParam(key1, value1)
                .addParam(key2, value2)
                .addParam(key3, value3)
                .build()
                .build();
    }

    public static String scratchItemImageUrl(int index) {
        return "https://static-app.example/scratch_cards/scratcher_item_" + index + "_0.png";
    }

    private static String getCountryCode() {
        return App.getInstance().getCountryCode().toLowerCase();
    }

    public static class Builder {

        /**
         * base url
         */
        private String baseUrl;
        /**
         * fragment
         */
        private String fragment;

        /**
         * parameter table
         */
        private Map<String, String> params;


        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.params = new LinkedHashMap<>();
        }

        /**
         * Values are encoded by default. A repeated key replaces the earlier value but keeps the
         * position where it was first added.
         */
        public Builder addParam(final String key, final Object value) {
            addParam(key, value, true);
            return this;
        }

        /**
         * Only values are ever encoded; keys are appended exactly as given.
         */
        public Builder addParam(final String key, final Object value, boolean encode) {
            if (encode) {
                this.params.put(key, Url.encodeParam(String.valueOf(value)));
            } else {
                this.params.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * The fragment is encoded here, so Url.build appends it as it is.
         */
        public Builder setFragment(final Object fragment) {
            this.fragment = Url.encodeParam(String.valueOf(fragment));
            return this;
        }

        public Url build() {
            // Both a null base and an empty base are rejected, each with a NullPointerException.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("baseUrl can not be null");
            }
            return new Url(params, baseUrl, fragment);
        }

    }

    public String build() {
        StringBuilder sbBaseUrl = new StringBuilder(baseUrl);
        // pre check
        int preQuestMark = sbBaseUrl.lastIndexOf("?");
        if (preQuestMark == -1) {
            sbBaseUrl.append('?');
        } else if (preQuestMark > 0) {
            sbBaseUrl.append('&');
        }

        StringBuilder sbParams = new StringBuilder();

        if (params != null && params.size() > 0) {
            for (String key :
                    params.keySet()) {
                sbParams.append(key).append('=').append(params.get(key))
                        .append('&');
            }
            // Removes the & left after the last pair.
            sbParams.deleteCharAt(sbParams.length() - 1);
        }

        // The fragment goes after the query, following #.
        if (!TextUtils.isEmpty(fragment)) {
            sbParams.append('#').append(fragment);
        }

        return sbBaseUrl.append(sbParams).toString();
    }
}
