/*
 * Registers three routes in the slot group: the slot activity, its fragment and its reward dialog,
 * all without declared parameters, in one loadInto call on the given table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.cocos.controller.slot.fragment.SlotRewardDialog;

import java.util.Map;

public class ARouter$$Group$$slot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteType argument marks each path as an activity or a fragment destination. Here only
    // SlotActivity is an ACTIVITY.
    atlas.put("/slot/activity", RouteMeta.build(RouteType.ACTIVITY, SlotActivity.class, "/slot/activity", "slot", null, -1, Integer.MIN_VALUE));
    atlas.put("/slot/fragment", RouteMeta.build(RouteType.FRAGMENT, SlotFragment.class, "/slot/fragment", "slot", null, -1, Integer.MIN_VALUE));
    // The dialog class is registered with RouteType.FRAGMENT, as the dialogs in the dialog and
    // main groups are.
    atlas.put("/slot/reward_dialog", RouteMeta.build(RouteType.FRAGMENT, SlotRewardDialog.class, "/slot/reward_dialog", "slot", null, -1, Integer.MIN_VALUE));
  }
}
