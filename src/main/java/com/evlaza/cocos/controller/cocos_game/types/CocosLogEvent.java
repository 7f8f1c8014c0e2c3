/*
 * Value type for a game analytics event whose key and data map to the JSON names "key" and "data",
 * where data may be null; typeAdapter gives Gson an adapter for it.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An analytics event sent by the game: the event key and its parameters as a JSON string.
 */
@AutoValue
public abstract class CocosLogEvent {
    @SerializedName("key")
    public abstract String key();

    @Nullable
    @SerializedName("data")
    public abstract String data();

    static public TypeAdapter<CocosLogEvent> typeAdapter(Gson gson) {
        return new AutoValue_CocosLogEvent.GsonTypeAdapter(gson);
    }
}
