/*
 * Tells Gson which hand-written adapter to use for a set of message types. For each requested type
 * it returns the static typeAdapter(gson) of the first listed class the type is assignable to. For
 * every other type it returns null, so Gson falls back to its other factories.
 */
package com.evlaza.cocos.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.evlaza.cocos.controller.cocos_game.types.CocosLogEvent;
import com.evlaza.cocos.controller.cocos_game.types.CocosParams;
import com.evlaza.cocos.controller.cocos_game.types.IncreAmount;
import com.evlaza.cocos.controller.unity_match_game.types.CocosReward;
import com.evlaza.cocos.controller.unity_match_game.types.CommonUnityParams;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;
import com.evlaza.cocos.controller.web_view.types.AdChannelInfo;
import com.evlaza.cocos.controller.web_view.types.ImeiInfo;
import com.evlaza.cocos.controller.web_view.types.SmsMessageInfo;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.push.types.LocaleData;

public final class CocosTypeAdapterFactory extends NullSafeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is tested, so generic arguments of the requested type play no part in
        // the choice.
        Class<? super T> rawType = type.getRawType();
        // The order matters because isAssignableFrom also matches subclasses: a subtype of two
        // listed classes takes the adapter of whichever is checked first.
        if (IncreAmount.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IncreAmount.typeAdapter(gson);
        } else if (CocosLogEvent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosLogEvent.typeAdapter(gson);
        } else if (CocosParams.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosParams.typeAdapter(gson);
        } else if (PresidentReward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PresidentReward.typeAdapter(gson);
        } else if (CommonUnityParams.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CommonUnityParams.typeAdapter(gson);
        } else if (CocosReward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CocosReward.typeAdapter(gson);
        } else if (ImeiInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ImeiInfo.typeAdapter(gson);
        } else if (AdChannelInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AdChannelInfo.typeAdapter(gson);
        } else if (SmsMessageInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SmsMessageInfo.typeAdapter(gson);
        } else if (CustomPushContent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomPushContent.typeAdapter(gson);
        } else if (LocaleData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LocaleData.typeAdapter(gson);
        }

        return null;
    }
}
