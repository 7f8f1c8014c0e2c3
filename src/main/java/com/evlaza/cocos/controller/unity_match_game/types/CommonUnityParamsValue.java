/*
 * Holds the user data passed to the Unity game as an immutable value: avatar, country, cash and
 * joy balances as strings, a fake flag, and music and sound status ints. The constructor rejects
 * null for the country and both balances, and accepts null only for avatarUrl. Because of that,
 * equals, hashCode and toString can use every field except avatarUrl without null checks. Equality
 * accepts any CommonUnityParams and reads the other side through its accessors.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.annotations.SerializedName;

abstract class CommonUnityParamsValue extends CommonUnityParams {

    CommonUnityParamsValue(
            String avatarUrl,
            String countryCode,
            String cashBalance,
            String joyBalance,
            boolean fake,
            int musicStatus,
            int soundStatus) {
        // A user without an avatar sends a null avatarUrl, which the adapter writes as JSON null.
        this.avatarUrl = avatarUrl;
        // The three null checks fail fast at construction, so a half-filled params object never
        // exists. They are also the reason equals and hashCode can call countryCode, cashBalance
        // and joyBalance directly.
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
        if (cashBalance == null) {
            throw new NullPointerException("Null cashBalance");
        }
        this.cashBalance = cashBalance;
        if (joyBalance == null) {
            throw new NullPointerException("Null joyBalance");
        }
        this.joyBalance = joyBalance;
        this.fake = fake;
        this.musicStatus = musicStatus;
        this.soundStatus = soundStatus;
    }

    @Override
    @SerializedName("avatarUrl")
    public String avatarUrl() {
        return avatarUrl;
    }

    @Override
    @SerializedName("countryCode")
    public String countryCode() {
        return countryCode;
    }

    @Override
    @SerializedName("cashBalance")
    public String cashBalance() {
        return cashBalance;
    }

    @Override
    @SerializedName("joyBalance")
    public String joyBalance() {
        return joyBalance;
    }

    @Override
    @SerializedName("fake")
    public boolean fake() {
        return fake;
    }

    @Override
    public int musicStatus() {
        return musicStatus;
    }

    @Override
    public int soundStatus() {
        return soundStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // avatarUrl is the only field compared null-safely, so two params with no avatar and
        // otherwise equal fields are equal. Balances are compared as strings, so "1.0" and "1.00"
        // are not equal.
        if (o instanceof CommonUnityParams) {
            CommonUnityParams that = (CommonUnityParams) o;
            return (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()))
                    && (this.countryCode.equals(that.countryCode()))
                    && (this.cashBalance.equals(that.cashBalance()))
                    && (this.joyBalance.equals(that.joyBalance()))
                    && (this.fake == that.fake())
                    && (this.musicStatus == that.musicStatus())
                    && (this.soundStatus == that.soundStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null avatarUrl contributes 0. This keeps hashCode consistent with equals, which treats
        // two null avatars as equal.
        h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h$ *= 1000003;
        h$ ^= countryCode.hashCode();
        h$ *= 1000003;
        h$ ^= cashBalance.hashCode();
        h$ *= 1000003;
        h$ ^= joyBalance.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= fake ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= musicStatus;
        h$ *= 1000003;
        h$ ^= soundStatus;
        return h$;
    }

    @Override
    public String toString() {
        // Prints every field, including both balances. A missing avatar prints as
        // "avatarUrl=null".
        return "CommonUnityParams{"
                + "avatarUrl=" + avatarUrl + ", "
                + "countryCode=" + countryCode + ", "
                + "cashBalance=" + cashBalance + ", "
                + "joyBalance=" + joyBalance + ", "
                + "fake=" + fake + ", "
                + "musicStatus=" + musicStatus + ", "
                + "soundStatus=" + soundStatus
                + "}";
    }

    private final String avatarUrl;
    private final String countryCode;
    private final String cashBalance;
    private final String joyBalance;
    private final boolean fake;
    private final int musicStatus;
    private final int soundStatus;

}
