/*
 * Maps each route group name to the class that fills that group's routes, so the router can load a
 * group only when a path in it is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group segment used in that group's paths, for example "ad" for
    // "/ad/activity", or a path's group would not resolve to its loader.
    routes.put("ad", ARouter$$Group$$ad.class);
    routes.put("cocos_game", ARouter$$Group$$cocos_game.class);
    routes.put("dialog", ARouter$$Group$$dialog.class);
    routes.put("game_loading", ARouter$$Group$$game_loading.class);
    routes.put("game_options", ARouter$$Group$$game_options.class);
    routes.put("god_view", ARouter$$Group$$god_view.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("invite_code", ARouter$$Group$$invite_code.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("plugin_float", ARouter$$Group$$plugin_float.class);
    routes.put("receive_reward", ARouter$$Group$$receive_reward.class);
    routes.put("reward", ARouter$$Group$$reward.class);
    routes.put("slot", ARouter$$Group$$slot.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("unity_match_game", ARouter$$Group$$unity_match_game.class);
    routes.put("upgrade", ARouter$$Group$$upgrade.class);
    routes.put("web_view", ARouter$$Group$$web_view.class);
  }
}
