/*
 * Registers the one fragment route of the "game_options" group into the router's path-keyed map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragment;

import java.util.Map;

public class ARouter$$Group$$game_options implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Put replaces any earlier entry under the same path, so calling this again just rewrites the
    // same metadata.
    atlas.put("/game_options/fragment", RouteMeta.build(RouteType.FRAGMENT, GameOptionsFragment.class, "/game_options/fragment", "game_options", null, -1, Integer.MIN_VALUE));
  }
}
