/*
 * Declares a push payload as an AutoValue type. type is required and the other fields are
 * nullable, with title and body as nested LocaleData. typeAdapter gives Gson the adapter for
 * reading and writing it as JSON, and AutoValue_CustomPushContent makes it parcelable.
 */
package com.evlaza.cocos.push.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomPushContent implements Parcelable {

    public abstract String type();

    @Nullable
    public abstract String icon();

    @Nullable
    public abstract Long uid();

    @Nullable
    public abstract Long battle_amount();

    @Nullable
    public abstract Long timestamp();

    @Nullable
    public abstract String redirect_url();

    @Nullable
    public abstract Integer task_id();

    @Nullable
    public abstract LocaleData title();

    @Nullable
    public abstract LocaleData body();

    public static TypeAdapter<CustomPushContent> typeAdapter(Gson gson) {
        return new $AutoValue_CustomPushContent.GsonTypeAdapter(gson);
    }
}
