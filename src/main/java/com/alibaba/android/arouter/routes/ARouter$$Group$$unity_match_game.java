/*
 * Registers the "unity_match_game" group: an activity that declares two extras and a dialog
 * fragment with none, both keyed by full path in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$unity_match_game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map pairs current_coin_speed and current_chip_level with different type codes, so
    // the two extras are recorded as different kinds of value.
    atlas.put("/unity_match_game/activity", RouteMeta.build(RouteType.ACTIVITY, UnityMatchGameActivity.class, "/unity_match_game/activity", "unity_match_game", new HashMap<String, Integer>() {{put("current_coin_speed", 8); put("current_chip_level", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/unity_match_game/president_reward_dialog", RouteMeta.build(RouteType.FRAGMENT, PresidentRewardDialog.class, "/unity_match_game/president_reward_dialog", "unity_match_game", null, -1, Integer.MIN_VALUE));
  }
}
