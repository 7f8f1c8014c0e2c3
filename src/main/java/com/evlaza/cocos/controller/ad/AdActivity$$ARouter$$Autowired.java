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
    // Missing string extras give null; taskId falls back to the field's current value, 0 unless
    // set before.
    substitute.showFrom = substitute.getIntent().getStringExtra("showFrom");
    substitute.channel = substitute.getIntent().getStringExtra("channel");
    substitute.taskId = substitute.getIntent().getIntExtra("taskId", substitute.taskId);

  }
}
