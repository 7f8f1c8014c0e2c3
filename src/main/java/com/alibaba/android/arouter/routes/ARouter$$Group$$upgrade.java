/*
 * Registers /upgrade/activity for UpgradeActivity and declares one typed extra, version_info.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$upgrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // version_info uses type code 10, the same as cocos_game_info in game_loading. The map is
    // rebuilt on every loadInto call.
    atlas.put("/upgrade/activity", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/upgrade/activity", "upgrade", new HashMap<String, Integer>() {{put("version_info", 10); }}, -1, Integer.MIN_VALUE));
  }
}
