/*
 * Hosts the slot screen full-screen. It keeps the navigation buttons hidden, locks portrait
 * orientation before Android O, and adds the fragment routed at "/slot/fragment" as the root
 * content unless one is already there. getBus hands the injected EventBus to the base class.
 */
package com.evlaza.cocos.controller.slot

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.cocos.base.BaseActivity
import com.evlaza.cocos.controller.slot.fragment.SlotFragment
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@Route(path = "/slot/activity")
class SlotActivity : BaseActivity() {
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideVirtualButton()
        window.decorView.setOnSystemUiVisibilityChangeListener { hideVirtualButton() }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // After recreation the restored SlotFragment is reused, so a second copy is not stacked on
        // top of it.
        if (findFragment(SlotFragment::class.java) == null) {
            val slotFragment = ARouter.getInstance().build("/slot/fragment").navigation() as SlotFragment
            loadRootFragment(android.R.id.content, slotFragment)
        }
    }

    override fun adaptFullScreen(): Boolean {
        return true
    }
}
