/*
 * Adds the single activity route of the "ad" group to the path-keyed route map the router passes
 * in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.ad.AdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path "/ad/activity" begins with the group "ad"; the inline map lists three injectable
    // extras, each with its type code.
    atlas.put("/ad/activity", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/ad/activity", "ad", new HashMap<String, Integer>() {{put("showFrom", 8); put("channel", 8); put("taskId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
