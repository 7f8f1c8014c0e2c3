/*
 * Fills InviteActivity's autowired flags from its launch intent. Each flag reads the boolean extra
 * with the same key and keeps its current field value when the extra is absent.
 */
package com.evlaza.cocos.controller.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteActivity substitute = (InviteActivity)target;
    substitute.input_invite_code = substitute.getIntent().getBooleanExtra("input_invite_code", substitute.input_invite_code);
    substitute.can_skip = substitute.getIntent().getBooleanExtra("can_skip", substitute.can_skip);
  }
}
