/*
 * Adds the splash group's two routes, an activity and a fragment, to the route map supplied by the
 * router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.splash.ComplianceDialog;
import com.evlaza.cocos.controller.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/splash/activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/activity", "splash", null, -1, Integer.MIN_VALUE));
    // Both paths start with "/splash/", matching the group name passed as the fourth argument, and
    // neither declares extras, hence null.
    atlas.put("/splash/compliance_dialog", RouteMeta.build(RouteType.FRAGMENT, ComplianceDialog.class, "/splash/compliance_dialog", "splash", null, -1, Integer.MIN_VALUE));
  }
}
