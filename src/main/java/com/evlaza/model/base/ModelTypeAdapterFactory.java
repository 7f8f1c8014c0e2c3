/*
 * Gson factory that maps each listed AutoValue model type to the adapter its own typeAdapter
 * method builds. When Gson asks about a type, its raw class is checked against each model class in
 * turn and the first match decides. No state is kept between calls. Types with no branch get null,
 * which tells Gson to ask its next factory.
 */
package com.evlaza.model.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.auth.types.TokenResult;
import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.base.types.ExistenceResult;
import com.evlaza.model.base.types.HintInfo;
import com.evlaza.model.base.types.InviteUserInfo;
import com.evlaza.model.base.types.LevelInfo;
import com.evlaza.model.base.types.OfferInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.ShareInfo;
import com.evlaza.model.base.types.ShareText;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.plugin_game.types.GameLevelResponse;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.plugin_game.types.GameProgressRewardData;
import com.evlaza.model.plugin_game.types.ProgressReward;

/**
 * Gson factory that hands each AutoValue model type its own typeAdapter(gson), so that fromJson
 * and Retrofit's Gson converter reach the generated adapters. The isAssignableFrom checks also
 * match the generated AutoValue_ subclasses, which toJson sees as the runtime type.
 */
public final class ModelTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * The factory is stateless, so every instance returned here behaves the same.
     */
    public static TypeAdapterFactory create() {
        return new ModelTypeAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw class strips generics, so both TypeToken<AdRewardInfo> and the runtime class
        // AutoValue_AdRewardInfo reach the first branch.
        Class<? super T> rawType = type.getRawType();
        // The first match wins. A new model type needs its own branch here, or Gson gets no
        // adapter from this factory for it. The cast is unchecked and relies on rawType being the
        // model class or a subclass of it.
        if (AdRewardInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AdRewardInfo.typeAdapter(gson);
        } else if (AdScreenReward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AdScreenReward.typeAdapter(gson);
        } else if (RewardInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RewardInfo.typeAdapter(gson);
        } else if (SignInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SignInfo.typeAdapter(gson);
        } else if (TokenResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TokenResult.typeAdapter(gson);
        } else if (AmountResult.class.isAssignableFrom(rawType)) {
            // From here the branches cover the model.base.types classes, and from
            // GameLevelResponse on the plugin_game types. Only class identity matters, not branch
            // order, as long as no listed class extends another.
            return (TypeAdapter<T>) AmountResult.typeAdapter(gson);
        } else if (CountResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CountResult.typeAdapter(gson);
        } else if (ExistenceResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ExistenceResult.typeAdapter(gson);
        } else if (HintInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) HintInfo.typeAdapter(gson);
        } else if (InviteUserInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) InviteUserInfo.typeAdapter(gson);
        } else if (LevelInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LevelInfo.typeAdapter(gson);
        } else if (OfferInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OfferInfo.typeAdapter(gson);
        } else if (SchemeInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SchemeInfo.typeAdapter(gson);
        } else if (ShareInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ShareInfo.typeAdapter(gson);
        } else if (ShareText.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ShareText.typeAdapter(gson);
        } else if (WebEvent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WebEvent.typeAdapter(gson);
        } else if (GameLevelResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GameLevelResponse.typeAdapter(gson);
        } else if (GameLevelReward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GameLevelReward.typeAdapter(gson);
        } else if (GameProgressRewardData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GameProgressRewardData.typeAdapter(gson);
        } else if (ProgressReward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProgressReward.typeAdapter(gson);
        }
        // Null is Gson's signal that this factory does not handle the type, so the lookup moves on
        // to the next registered factory.
        return null;
    }
}
