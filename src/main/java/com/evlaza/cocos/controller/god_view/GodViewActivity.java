/*
 * Hosts the god view fragment in the window's content view and hands the injected event bus to the
 * base activity.
 */
package com.evlaza.cocos.controller.god_view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/activity")
public class GodViewActivity extends BaseActivity {

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GodViewFragment fragment = findFragment(GodViewFragment.class);
        // A non-null result means the fragment already exists, for example after the activity is
        // recreated, so loading another would stack a duplicate. The route's result is cast, so it
        // must resolve to a GodViewFragment.
        if (fragment == null) {
            fragment = (GodViewFragment) ARouter.getInstance().build("/god_view/fragment").navigation();
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
