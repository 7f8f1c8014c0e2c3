/*
 * Copies two intent extras into UnityMatchGameActivity fields when ARouter injection runs on that
 * activity, after looking up ARouter's SerializationService.
 */
package com.evlaza.cocos.controller.unity_match_game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnityMatchGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a UnityMatchGameActivity; any other object throws ClassCastException
    // here.
    UnityMatchGameActivity substitute = (UnityMatchGameActivity)target;
    // Each field keeps its current value when its extra is absent.
    substitute.mCurrentChipLevel = substitute.getIntent().getIntExtra("current_chip_level", substitute.mCurrentChipLevel);
    // getExtras() is checked for null because a Bundle is needed to call getString with a
    // fallback; getIntExtra above needs no such guard.
    substitute.mCurrentCoinSpeed = substitute.getIntent().getExtras() == null ? substitute.mCurrentCoinSpeed : substitute.getIntent().getExtras().getString("current_coin_speed", substitute.mCurrentCoinSpeed);
  }
}
