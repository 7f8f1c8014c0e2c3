/*
 * Defines the immutable launch parameters for a cocos game, which hold a single URL. The type can
 * be created directly, built with a default solo-game URL, or read from JSON through its generated
 * Gson adapter.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.evlaza.cocos.utils.Url;

@AutoValue
public abstract class CocosParams {

    @SerializedName("cocos_url")
    public abstract String cocos_url();

    static public CocosParams create(String cocos_url) {
        return new AutoValue_CocosParams(cocos_url);
    }

    /**
     * Builds the production launch URL for a solo game.
     */
    static public CocosParams defaultCocosParams(int is_fake) {
        // The URL carries a production environment flag, the caller's is_fake value and an
        // is_solo_game flag of 1, each added as a query parameter.
        return create(
                Url
                        .buildCommonUrl("presidentgo://cocos_game?")
                        .addParam("android_env", "production")
                        .addParam("is_fake", is_fake)
                        .addParam("is_solo_game", 1)
                        .build()
                        .build()
        );
    }

    /**
     * Returns the generated adapter, which reads and writes the "cocos_url" field.
     */
    static public TypeAdapter<CocosParams> typeAdapter(Gson gson) {
        return new AutoValue_CocosParams.GsonTypeAdapter(gson);
    }
}
