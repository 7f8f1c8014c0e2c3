/*
 * View model behind the debug screen. It keeps the injected EventBus, registers with it during
 * construction, and offers two actions that open the web view route on test pages whose addresses
 * come from Url.
 */
package com.evlaza.cocos.controller.god_view.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.utils.Url;
import com.evlaza.common.base.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GodViewViewModel extends BaseViewModel {
    private final EventBus mBus;

    @Inject
    public GodViewViewModel(EventBus mBus) {
        this.mBus = mBus;
        // mBus is assigned before registering, since getBus returns it.
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void schemeTest(){
        ARouter.getInstance().build("/web_view/activity")
            .withString("url", Url.buildWebUrl("/scheme/test.html"))
            .navigation();
    }

    public void webApiTest(){
        ARouter.getInstance().build("/web_view/activity")
            .withString("url", Url.buildNewbUrl("/test"))
            .navigation();
    }
}
