/*
 * ARouter navigation callback that finishes its AdActivity once the routed target reports arrival.
 */
package com.evlaza.cocos.controller.ad;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class AdActivityFinishCallback extends NavCallback {
    final AdActivity activity;

    AdActivityFinishCallback(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrival(Postcard postcard) {
        activity.finish();
    }
}
