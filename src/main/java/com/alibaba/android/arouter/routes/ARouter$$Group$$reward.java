/*
 * Registers RewardDialogFragment as the fragment route /reward/fragment in group reward, with no
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.base.RewardDialogFragment;

import java.util.Map;

public class ARouter$$Group$$reward implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group reward is distinct from receive_reward, and each loader fills in only its own paths.
    atlas.put("/reward/fragment", RouteMeta.build(RouteType.FRAGMENT, RewardDialogFragment.class, "/reward/fragment", "reward", null, -1, Integer.MIN_VALUE));
  }
}
