/*
 * Registers two fragment routes in group main: the lucky bag dialog and its rule dialog, both
 * without parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagRuleDialog;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The /main path puts these dialogs in group main even though their classes sit under
    // cocos_game.fragment. The route group follows the path, not the package.
    atlas.put("/main/lucky_bag_dialog", RouteMeta.build(RouteType.FRAGMENT, LuckyBagDialog.class, "/main/lucky_bag_dialog", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/lucky_bag_rule_dialog", RouteMeta.build(RouteType.FRAGMENT, LuckyBagRuleDialog.class, "/main/lucky_bag_rule_dialog", "main", null, -1, Integer.MIN_VALUE));
  }
}
