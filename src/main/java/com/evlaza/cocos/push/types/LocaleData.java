/*
 * Declares localised text as an AutoValue type whose content, loc_key and loc_args are all
 * nullable. typeAdapter supplies the Gson adapter, and AutoValue_LocaleData handles parcelling.
 */
package com.evlaza.cocos.push.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LocaleData implements Parcelable {

    @Nullable
    public abstract String content();

    @Nullable
    public abstract String loc_key();

    @Nullable
    public abstract List<String> loc_args();

    public static TypeAdapter<LocaleData> typeAdapter(Gson gson) {
        return new $AutoValue_LocaleData.GsonTypeAdapter(gson);
    }
}
