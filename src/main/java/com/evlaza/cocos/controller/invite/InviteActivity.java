/*
 * Hosts the invite code flow under the route /invite/activity. The router fills input_invite_code
 * and can_skip from the launch intent. On a fresh start the activity builds InviteCodeFragment
 * through its route, passes can_skip along, and loads it as the root content.
 */
package com.evlaza.cocos.controller.invite;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请码页面
 */
@Route(path = "/invite/activity")
public class InviteActivity extends BaseActivity {
    @Autowired
    boolean input_invite_code;
    @Autowired
    boolean can_skip;

    @Inject
    EventBus mBus;


    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when savedInstanceState is non-null, so the root fragment is
        // loaded only on a fresh start.
        if (savedInstanceState == null) {
            // When input_invite_code is false, no fragment is loaded.
            if(input_invite_code){
                // For a fragment route, navigation returns the fragment instance; the cast assumes
                // the route resolves to InviteCodeFragment.
                InviteCodeFragment rootFragment = (InviteCodeFragment) ARouter.getInstance()
                                                                               .build("/invite_code/fragment")
                                                                               .withBoolean("can_skip",can_skip)
                                                                               .navigation();
                loadRootFragment(android.R.id.content, rootFragment);
            }
        }
    }
}
