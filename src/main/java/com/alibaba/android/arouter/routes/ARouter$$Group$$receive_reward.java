/*
 * Registers ReceiveRewardDialog, from the base package, as the fragment route
 * /receive_reward/dialog in group receive_reward.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.base.ReceiveRewardDialog;

import java.util.Map;

public class ARouter$$Group$$receive_reward implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means no typed arguments are recorded for this route.
    atlas.put("/receive_reward/dialog", RouteMeta.build(RouteType.FRAGMENT, ReceiveRewardDialog.class, "/receive_reward/dialog", "receive_reward", null, -1, Integer.MIN_VALUE));
  }
}
