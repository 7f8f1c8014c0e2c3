/*
 * Value type for seven parameters: an avatar URL, a country code, cash and joy balances as
 * strings, a fake flag, and music and sound status ints. create takes them in declared order, and
 * typeAdapter returns the Gson adapter that reads and writes them.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CommonUnityParams {

    @SerializedName("avatarUrl")
    public abstract String avatarUrl();

    @SerializedName("countryCode")
    public abstract String countryCode();

    @SerializedName("cashBalance")
    public abstract String cashBalance();

    @SerializedName("joyBalance")
    public abstract String joyBalance();

    @SerializedName("fake")
    public abstract boolean fake();

    /**
     * musicStatus and soundStatus carry no SerializedName, but the adapter still uses these names
     * as their JSON keys.
     */
    public abstract int musicStatus();

    public abstract int soundStatus();

    public static CommonUnityParams create(String avatarUrl, String countryCode, String cashBalance, String joyBalance, boolean fake, int musicStatus, int soundStatus) {
        return new AutoValue_CommonUnityParams(avatarUrl, countryCode, cashBalance, joyBalance, fake, musicStatus, soundStatus);
    }

    public static TypeAdapter<CommonUnityParams> typeAdapter(Gson gson) {
        return new AutoValue_CommonUnityParams.GsonTypeAdapter(gson);
    }
}
