/*
 * Value type for a reward of lucky coins and symbols. create builds the concrete
 * AutoValue_CocosReward, and typeAdapter hands Gson the matching adapter, which maps the two
 * fields to their snake-case JSON keys.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CocosReward {

    @SerializedName("reward_amount_lucky_coin")
    public abstract int rewardAmountLuckyCoin();

    @SerializedName("reward_amount_symbol")
    public abstract int rewardAmountSymbol();

    public static CocosReward create(int rewardAmountLuckyCoin, int rewardAmountSymbol) {
        return new AutoValue_CocosReward(rewardAmountLuckyCoin, rewardAmountSymbol);
    }

    public static TypeAdapter<CocosReward> typeAdapter(Gson gson) {
        return new AutoValue_CocosReward.GsonTypeAdapter(gson);
    }
}
