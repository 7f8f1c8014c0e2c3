/*
 * Fills UpgradeActivity.mVersionInfo from the "version_info" parcelable extra of the launching
 * intent. The target passed to inject must be an UpgradeActivity, or the cast throws
 * ClassCastException. If the extra is absent, the field is left null.
 */
package com.evlaza.cocos.controller.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.common.types.VersionInfo;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    substitute.mVersionInfo = (VersionInfo) substitute.getIntent().getParcelableExtra("version_info");
  }
}
