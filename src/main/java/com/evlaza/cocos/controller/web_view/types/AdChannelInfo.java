/*
 * Declares the ad-channel value type, with a required channel and two nullable reward amounts.
 * typeAdapter hands Gson the adapter it uses to read and write the type.
 */
package com.evlaza.cocos.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The ad channel a page asks for, with the joy and cash amounts it promises.
 */
@AutoValue
public abstract class AdChannelInfo {
    public abstract String channel();

    @Nullable
    public abstract Integer joy_reward_amount();

    @Nullable
    public abstract Integer cash_reward_amount();

    /**
     * Returns the GsonTypeAdapter nested in AutoValue_AdChannelInfo, built with the Gson instance
     * passed in.
     */
    public static TypeAdapter<AdChannelInfo> typeAdapter(Gson gson) {
        return new AutoValue_AdChannelInfo.GsonTypeAdapter(gson);
    }
}
