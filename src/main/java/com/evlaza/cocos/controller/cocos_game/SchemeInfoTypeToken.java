/*
 * Gson TypeToken for SchemeInfo that gives Gson the target type when parsing JSON; it also holds
 * an activity reference.
 */
package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.base.types.SchemeInfo;

class SchemeInfoTypeToken extends TypeToken<SchemeInfo> {
    final CocosGameActivity activity;

    SchemeInfoTypeToken(CocosGameActivity activity) {
        this.activity = activity;
    }
}
