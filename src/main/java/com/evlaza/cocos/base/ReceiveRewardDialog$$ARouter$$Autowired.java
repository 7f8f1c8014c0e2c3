/*
 * Copies a ReceiveRewardDialog's fragment arguments into its fields, using the same keys as its
 * @Autowired names. The required reward_info and source are only logged when missing, so the
 * dialog continues with null values. Missing int and boolean arguments fall back to Bundle
 * defaults of 0 and false.
 */
package com.evlaza.cocos.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.ad.types.RewardInfo;

public class ReceiveRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiveRewardDialog substitute = (ReceiveRewardDialog)target;
    // getArguments() is called without a null check, so the dialog must have been given arguments.
    substitute.mTitle = substitute.getArguments().getString("title");
    substitute.mRewardInfo = (RewardInfo) substitute.getArguments().getParcelable("reward_info");
    if (null == substitute.mRewardInfo) {
      // Missing only produces a log line; nothing is thrown.
      Log.e("ARouter::", "The field 'mRewardInfo' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mExtraContent = substitute.getArguments().getString("extra_content");
    substitute.mAdRewardButton = substitute.getArguments().getString("ad_reward_button");
    // getInt returns 0 when the key is absent, and the dialog treats 0 as "no custom header".
    substitute.mHeaderImageRes = substitute.getArguments().getInt("header_image_res");
    substitute.mCollectAnimatorHide = substitute.getArguments().getBoolean("collect_animator_hide");
  }
}
