/*
 * Copies the "content" string from a CocosExitDialog's arguments bundle into its content field
 * when inject runs; getArguments must already be set, because it is used without a null check.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CocosExitDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CocosExitDialog substitute = (CocosExitDialog)target;
    substitute.content = substitute.getArguments().getString("content");
  }
}
