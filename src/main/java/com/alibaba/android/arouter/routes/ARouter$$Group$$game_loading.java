/*
 * Adds the /game_loading/activity route for GameLoadingActivity to the shared route table, along
 * with the typed extras it declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$game_loading implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are extra names and values are type codes; both extras share code 10. The anonymous
    // HashMap subclass is built again on every loadInto call.
    atlas.put("/game_loading/activity", RouteMeta.build(RouteType.ACTIVITY, GameLoadingActivity.class, "/game_loading/activity", "game_loading", new HashMap<String, Integer>() {{put("cocos_game_info", 10); put("push_content", 10); }}, -1, Integer.MIN_VALUE));
  }
}
