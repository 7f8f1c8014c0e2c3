/*
 * Reads each @Autowired field of WebViewFragment from its arguments bundle under its route key. A
 * missing string key leaves that field null, while the two booleans fall back to their current
 * value.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the arguments WebViewActivity forwards into the fragment's fields.
 */
public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment)target;
    // Requires the fragment to have an arguments bundle; getArguments() is dereferenced without a
    // check.
    substitute.url = substitute.getArguments().getString("url");
    substitute.screenMode = substitute.getArguments().getString("screen_mode");
    substitute.statusBarColor = substitute.getArguments().getString("status_bar_color");
    substitute.backIconColor = substitute.getArguments().getString("back_icon_color");
    // Passing the field itself as the default keeps its existing value, false unless set before,
    // when the key is absent.
    substitute.lightMode = substitute.getArguments().getBoolean("light_mode", substitute.lightMode);
    substitute.refreshEnable = substitute.getArguments().getBoolean("refresh_enable", substitute.refreshEnable);
  }
}
