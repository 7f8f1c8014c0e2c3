/*
 * Holds two int reward amounts, lucky coins and symbols, as an immutable value, with getters
 * carrying the JSON key names. It also gives value-based equality, hashing and a readable string.
 * Equality accepts any CocosReward and reads the other side through its accessors, so another
 * subclass holding the same two amounts compares equal.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.annotations.SerializedName;

/**
 * Cocos reward
 * @see CocosReward
 */
abstract class CocosRewardValue extends CocosReward {

    CocosRewardValue(int rewardAmountLuckyCoin, int rewardAmountSymbol) {
        this.rewardAmountLuckyCoin = rewardAmountLuckyCoin;
        this.rewardAmountSymbol = rewardAmountSymbol;
    }

    @Override @SerializedName("reward_amount_lucky_coin") public int rewardAmountLuckyCoin() {
        return rewardAmountLuckyCoin;
    }

    @Override @SerializedName("reward_amount_symbol") public int rewardAmountSymbol() {
        return rewardAmountSymbol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CocosReward) {
            CocosReward that = (CocosReward) o;
            return (this.rewardAmountLuckyCoin == that.rewardAmountLuckyCoin())
                    && (this.rewardAmountSymbol == that.rewardAmountSymbol());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field is folded in by multiplying the running hash by 1000003 and then XOR-ing the
        // field. Int overflow wraps silently, so field order matters: amounts (2, 3) and (3, 2)
        // give different hashes.
        h$ *= 1000003;
        h$ ^= rewardAmountLuckyCoin;
        h$ *= 1000003;
        h$ ^= rewardAmountSymbol;
        return h$;
    }

    @Override
    public String toString() {
        return "CocosReward{"
                + "rewardAmountLuckyCoin=" + rewardAmountLuckyCoin + ", "
                + "rewardAmountSymbol=" + rewardAmountSymbol
                + "}";
    }

    private final int rewardAmountLuckyCoin;
    private final int rewardAmountSymbol;

}
