/*
 * Fills WebViewActivity's routed fields from its launching Intent extras, using the same keys the
 * activity passes on to its fragment. String fields become null when an extra is absent, while the
 * two booleans fall back to their current field values. onCreate reads these fields, so this must
 * run before that point.
 */
package com.evlaza.cocos.controller.web_view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.screenMode = substitute.getIntent().getStringExtra("screen_mode");
    substitute.statusBarColor = substitute.getIntent().getStringExtra("status_bar_color");
    substitute.backIconColor = substitute.getIntent().getStringExtra("back_icon_color");
    substitute.lightMode = substitute.getIntent().getBooleanExtra("light_mode", substitute.lightMode);
    substitute.refreshEnable = substitute.getIntent().getBooleanExtra("refresh_enable", substitute.refreshEnable);
  }
}
