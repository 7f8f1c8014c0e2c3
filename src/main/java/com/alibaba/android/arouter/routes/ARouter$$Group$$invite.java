/*
 * Registers /invite/activity for InviteActivity in group invite and declares two typed extras for
 * it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.invite.InviteActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$invite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // input_invite_code and can_skip both use type code 0, which differs from the code 10 used in
    // the game_loading and upgrade groups.
    atlas.put("/invite/activity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/invite/activity", "invite", new HashMap<String, Integer>() {{put("input_invite_code", 0); put("can_skip", 0); }}, -1, Integer.MIN_VALUE));
  }
}
