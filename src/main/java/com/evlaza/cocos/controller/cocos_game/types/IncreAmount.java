/*
 * Declares an immutable value holding an increment amount as a string. The value is built through
 * create and serialized under "incre_amount" by the generated Gson adapter, and a null amount is
 * rejected when the value is built.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class IncreAmount {

    @SerializedName("incre_amount")
    public abstract String increAmount();

    /**
     * A null incre_amount throws a NullPointerException from the superclass constructor.
     */
    static public IncreAmount create(String incre_amount) {
        return new AutoValue_IncreAmount(incre_amount);
    }

    static public TypeAdapter<IncreAmount> typeAdapter(Gson gson) {
        return new AutoValue_IncreAmount.GsonTypeAdapter(gson);
    }
}
