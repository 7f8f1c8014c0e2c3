/*
 * Registers InviteCodeFragment as a fragment route in its own group, invite_code, which is
 * separate from the invite group that holds the activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;

import java.util.Map;

public class ARouter$$Group$$invite_code implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE match every other route in these groups.
    atlas.put("/invite_code/fragment", RouteMeta.build(RouteType.FRAGMENT, InviteCodeFragment.class, "/invite_code/fragment", "invite_code", null, -1, Integer.MIN_VALUE));
  }
}
