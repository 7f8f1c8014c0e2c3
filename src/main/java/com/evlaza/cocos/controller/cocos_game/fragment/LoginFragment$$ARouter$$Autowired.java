/*
 * Sets LoginFragment.isLuckyPlay from the "isLuckyPlay" boolean in the fragment's arguments.
 * getBoolean returns false for a missing key, so the field's default of true is overwritten once
 * inject runs.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginFragment substitute = (LoginFragment)target;
    substitute.isLuckyPlay = substitute.getArguments().getBoolean("isLuckyPlay");
  }
}
