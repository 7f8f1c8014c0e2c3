/*
 * Registers one fragment route in group dialog: the path /dialog/rate_us maps to RateUsDialog in
 * the route table passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;

import java.util.Map;

public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter types are null, so this route declares no typed extras.
    atlas.put("/dialog/rate_us", RouteMeta.build(RouteType.FRAGMENT, RateUsDialog.class, "/dialog/rate_us", "dialog", null, -1, Integer.MIN_VALUE));
  }
}
