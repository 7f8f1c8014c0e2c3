/*
 * Copies the dialog's route arguments into its annotated fields. inject casts the target to
 * PresidentRewardDialog and reads its arguments Bundle under the same keys the fields declare.
 */
package com.evlaza.cocos.controller.unity_match_game.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;

public class PresidentRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PresidentRewardDialog substitute = (PresidentRewardDialog)target;
    // These keys must match the @Autowired names. A missing int reads as 0, and a missing string
    // or parcelable reads as null. A dialog with no arguments Bundle fails here.
    substitute.mCurrentChipLevel = substitute.getArguments().getInt("current_chip_level");
    substitute.mCurrentCoinSpeed = substitute.getArguments().getString("current_coin_speed");
    substitute.mPresidentReward = (PresidentReward) substitute.getArguments().getParcelable("president_reward");
  }
}
