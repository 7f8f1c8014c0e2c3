/*
 * Gson TypeToken for LevelInfo that gives Gson the target type when parsing JSON; it also holds an
 * activity reference.
 */
package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.base.types.LevelInfo;

class LevelInfoTypeToken extends TypeToken<LevelInfo> {
    final CocosGameActivity activity;

    LevelInfoTypeToken(CocosGameActivity activity) {
        this.activity = activity;
    }
}
