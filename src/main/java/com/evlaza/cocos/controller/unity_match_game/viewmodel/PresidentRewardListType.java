/*
 * A Gson TypeToken subclass that fixes the full generic type List<PresidentReward>, so getType()
 * gives Gson the element type that runtime erasure would otherwise lose.
 */
package com.evlaza.cocos.controller.unity_match_game.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;

import java.util.List;

class PresidentRewardListType extends TypeToken<List<PresidentReward>> {
    final UnityMatchGameViewModel viewModel;

    PresidentRewardListType(UnityMatchGameViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
