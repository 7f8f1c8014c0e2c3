/*
 * Registers GameGiftBagDialog as the fragment route /plugin_float/game_gift_bag_fragment in group
 * plugin_float.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;

import java.util.Map;

public class ARouter$$Group$$plugin_float implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use this exact path string, including its fragment suffix, to reach the dialog
    // class.
    atlas.put("/plugin_float/game_gift_bag_fragment", RouteMeta.build(RouteType.FRAGMENT, GameGiftBagDialog.class, "/plugin_float/game_gift_bag_fragment", "plugin_float", null, -1, Integer.MIN_VALUE));
  }
}
