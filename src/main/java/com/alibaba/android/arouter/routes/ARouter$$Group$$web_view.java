/*
 * Registers the web_view group: an activity route with six typed extras and a fragment route with
 * none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web_view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // url, screen_mode, status_bar_color and back_icon_color share code 8, while light_mode and
    // refresh_enable share code 0. Changing an extra's kind means changing its code here.
    atlas.put("/web_view/activity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web_view/activity", "web_view", new HashMap<String, Integer>() {{put("url", 8); put("screen_mode", 8); put("status_bar_color", 8); put("back_icon_color", 8); put("light_mode", 0); put("refresh_enable", 0); }}, -1, Integer.MIN_VALUE));
    // The fragment route declares no extras, even though it shares the group with the activity.
    atlas.put("/web_view/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/web_view/fragment", "web_view", null, -1, Integer.MIN_VALUE));
  }
}
