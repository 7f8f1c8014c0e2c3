/*
 * Fills a RewardDialogFragment's routed fields from its arguments Bundle, one key per field. Each
 * key matches the field name, except mSource, which is read from "source". A missing key leaves
 * strings and the Uri null, ints 0 and booleans false, and RewardDialogFragment treats those
 * values as "not set". The target must be a RewardDialogFragment, or the cast throws
 * ClassCastException.
 */
package com.evlaza.cocos.base;

import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RewardDialogFragment substitute = (RewardDialogFragment)target;
    substitute.mSource = substitute.getArguments().getString("source");
    // source is the only required key. When it is absent the error is only logged, injection goes
    // on, and mSource stays null.
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + RewardDialogFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    substitute.content_color = substitute.getArguments().getInt("content_color");
    substitute.description = substitute.getArguments().getString("description");
    substitute.icon = (Uri) substitute.getArguments().getParcelable("icon");
    substitute.button_drawable_start = substitute.getArguments().getInt("button_drawable_start");
    substitute.button_text = substitute.getArguments().getString("button_text");
    substitute.sub_button = substitute.getArguments().getString("sub_button");
    substitute.hide_joy_radio = substitute.getArguments().getBoolean("hide_joy_radio");
    substitute.hide_anim = substitute.getArguments().getBoolean("hide_anim");
    substitute.hide_close = substitute.getArguments().getBoolean("hide_close");
    substitute.initiative_cancel = substitute.getArguments().getBoolean("initiative_cancel");

  }
}
