/*
 * Reads "game_level" as an int and "type" as a string from a GameGiftBagDialog's arguments into
 * its fields. Bundle.getInt returns 0 for a missing key, never the -1 that the dialog treats as a
 * special level.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameGiftBagDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameGiftBagDialog substitute = (GameGiftBagDialog)target;
    substitute.mGameLevel = substitute.getArguments().getInt("game_level");
    substitute.type = substitute.getArguments().getString("type");
  }
}
