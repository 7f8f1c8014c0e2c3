/*
 * Fills the caller's route map with one activity route and five fragment routes of the
 * "cocos_game" group, each keyed by its own path. A lookup by path then yields the destination
 * class and its route type, plus the declared extras for the activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.fragment.BigBonusDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.CocosExitDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cocos_game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap builds a fresh anonymous map on every call, naming the xxtea_key,
    // search_path and push_content extras with their type codes.
    atlas.put("/cocos_game/activity", RouteMeta.build(RouteType.ACTIVITY, CocosGameActivity.class, "/cocos_game/activity", "cocos_game", new HashMap<String, Integer>() {{put("xxtea_key", 8); put("search_path", 8); put("push_content", 10); }}, -1, Integer.MIN_VALUE));
    // Dialog and fragment entries pass null for the parameter map because they declare no extras;
    // every entry shares priority -1 and the same last argument.
    atlas.put("/cocos_game/big_bonus_dialog", RouteMeta.build(RouteType.FRAGMENT, BigBonusDialog.class, "/cocos_game/big_bonus_dialog", "cocos_game", null, -1, Integer.MIN_VALUE));
    atlas.put("/cocos_game/exit_dialog", RouteMeta.build(RouteType.FRAGMENT, CocosExitDialog.class, "/cocos_game/exit_dialog", "cocos_game", null, -1, Integer.MIN_VALUE));
    atlas.put("/cocos_game/login_dialog", RouteMeta.build(RouteType.FRAGMENT, LoginDialog.class, "/cocos_game/login_dialog", "cocos_game", null, -1, Integer.MIN_VALUE));
    atlas.put("/cocos_game/login_fragment", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/cocos_game/login_fragment", "cocos_game", null, -1, Integer.MIN_VALUE));
    atlas.put("/cocos_game/wallet_dialog", RouteMeta.build(RouteType.FRAGMENT, WalletDialog.class, "/cocos_game/wallet_dialog", "cocos_game", null, -1, Integer.MIN_VALUE));
  }
}
