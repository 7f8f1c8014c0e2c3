/*
 * Declares the one-string IMEI value type. create builds instances in code, and typeAdapter
 * supplies the adapter Gson uses.
 */
package com.evlaza.cocos.controller.web_view.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The device IMEI handed to a page.
 */
@AutoValue
public abstract class ImeiInfo {
    public abstract String imei();

    /**
     * Builds an ImeiInfo whose equals and hashCode depend only on this string.
     */
    public static ImeiInfo create(String imei) {
        return new AutoValue_ImeiInfo(imei);
    }

    public static TypeAdapter<ImeiInfo> typeAdapter(Gson gson) {
        return new AutoValue_ImeiInfo.GsonTypeAdapter(gson);
    }
}
