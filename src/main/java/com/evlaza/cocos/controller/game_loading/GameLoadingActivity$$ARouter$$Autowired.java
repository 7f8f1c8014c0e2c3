/*
 * Fills the loading activity's fields from its launch Intent. The game info and the optional push
 * content are read as Parcelable extras under their route keys. A missing game info is only
 * logged, and the field is left null.
 */
package com.evlaza.cocos.controller.game_loading;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.model.common.types.CocosGameInfo;

public class GameLoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameLoadingActivity substitute = (GameLoadingActivity)target;
    // The cast throws ClassCastException if the extra holds a different Parcelable type.
    substitute.mCocosGameInfo = (CocosGameInfo)substitute.getIntent().getParcelableExtra("cocos_game_info");
    if (null == substitute.mCocosGameInfo) {
      Log.e("ARouter::", "The field 'mCocosGameInfo' is null, in class '" + GameLoadingActivity.class.getName() + "!");
    }
    substitute.mPushContent = (CustomPushContent)substitute.getIntent().getParcelableExtra("push_content");
  }
}
