/*
 * Copies the routed showFrom, channel and taskId extras from AdActivity's launch intent into its
 * fields. The target must be an AdActivity.
 */
package com.evlaza.cocos.controller.ad;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdActivity substitute = (AdActivity)target;
    // A missing showFrom gives null; channel and taskId fall back to the field's current value.
    substitute.showFrom = substitute.getIntent().getStringExtra("showFrom");
    // getExtras is checked first because the getString overload with a default belongs to Bundle.
    // With no Bundle at all, the field's default value is kept directly.
    substitute.channel = substitute.getIntent().getExtras() == null ? substitute.channel : substitute.getIntent().getExtras().getString("channel", substitute.channel);
    substitute.taskId = substitute.getIntent().getIntExtra("taskId", substitute.taskId);

  }
}
