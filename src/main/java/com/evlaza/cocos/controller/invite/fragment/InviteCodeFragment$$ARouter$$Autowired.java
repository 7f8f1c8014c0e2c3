/*
 * Fills InviteCodeFragment's can_skip field from the fragment's argument bundle under the key
 * "can_skip", through ARouter's ISyringe injection hook.
 */
package com.evlaza.cocos.controller.invite.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteCodeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteCodeFragment substitute = (InviteCodeFragment)target;
    // Bundle.getBoolean yields false when the key is absent, which hides the skip button.
    // getArguments must be non-null here, or this line throws NullPointerException.
    substitute.can_skip = substitute.getArguments().getBoolean("can_skip");
  }
}
