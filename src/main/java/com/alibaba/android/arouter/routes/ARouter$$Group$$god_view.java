/*
 * Registers the god_view group, an activity route and a fragment route, each without declared
 * parameters and keyed by path in the table passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;

import java.util.Map;

public class ARouter$$Group$$god_view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string god_view repeats the first path segment, and the two must stay equal.
    atlas.put("/god_view/activity", RouteMeta.build(RouteType.ACTIVITY, GodViewActivity.class, "/god_view/activity", "god_view", null, -1, Integer.MIN_VALUE));
    // A second put with an existing path would replace the earlier entry, so every path here must
    // be unique.
    atlas.put("/god_view/fragment", RouteMeta.build(RouteType.FRAGMENT, GodViewFragment.class, "/god_view/fragment", "god_view", null, -1, Integer.MIN_VALUE));
  }
}
