/*
 * Parcelable value type holding a reward: the score needed (exposed as level), lucky coin and
 * symbol amounts, and a chest flag. create and typeAdapter hand out the concrete class and its
 * Gson adapter. PresidentRewardDialog receives an instance as a parcelable argument.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PresidentReward implements Parcelable {

    @SerializedName("need_score")
    public abstract int level();

    @SerializedName("reward_amount_lucky_coin")
    public abstract int rewardAmountLuckyCoin();

    @SerializedName("reward_amount_symbol")
    public abstract int rewardAmountSymbol();

    @SerializedName("is_chest")
    public abstract boolean isChest();

    /**
     * Returns a new instance with the symbol amount set to 0 and the other three values kept;
     * PresidentRewardDialog hides its chip row for such a reward.
     */
    public PresidentReward clearSymbolReward() {
        return PresidentReward.create(level(), rewardAmountLuckyCoin(), 0, isChest());
    }

    public static PresidentReward create(int level, int rewardAmountLuckyCoin, int rewardAmountSymbol, boolean isChest) {
        return new AutoValue_PresidentReward(level, rewardAmountLuckyCoin, rewardAmountSymbol, isChest);
    }

    public static TypeAdapter<PresidentReward> typeAdapter(Gson gson) {
        return new $AutoValue_PresidentReward.GsonTypeAdapter(gson);
    }
}
