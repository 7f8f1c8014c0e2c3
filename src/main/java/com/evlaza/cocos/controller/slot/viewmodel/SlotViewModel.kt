package com.evlaza.cocos.controller.slot.viewmodel

import c.a.b0
import c.a.c1.b_2
import c.a.s0.e.a_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlaza.cocos.app.App
import com.evlaza.common.base.BaseViewModel
import com.evlaza.common.utils.ApkUtils
import com.evlaza.model.slot.SlotApi
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.SlotLeftResult
import com.evlaza.model.slot.types.SlotResult
import java.util.concurrent.Callable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SlotViewModel @Inject constructor(
    private val mBus: EventBus,
    private val mSlotApi: SlotApi,
    private val mGson:Gson
) : BaseViewModel() {
    init {
        // The bus is registered while the view model is built, so it is subscribed from creation
        // on.
        registerEventBus()
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    fun getSlotInfo():b0<LuckySlotInfo>{

        // Logged-in users get slot info from the server. Everyone else gets the bundled asset.
        return if(App.getInstance().isLoggedIn())
            mSlotApi.getLuckySlotInfo().a(a_2.a())
        else
            // without a login the slot info comes from the bundled json
            b0.f(Callable{
                // The asset read and the parse sit inside the Callable, not in this method body.
                val json = ApkUtils.readAssetString("lucky_slot.json")
                // TypeToken hands Gson the full target type for the parse.
                mGson.fromJson<LuckySlotInfo>(json,object : TypeToken<LuckySlotInfo>(){}.type)
            })
                .c(b_2.b())
                .a(a_2.a())
    }

    fun refreshSlotCount():b0<SlotLeftResult>{
        return mSlotApi.refreshSlotLeftCount().a(a_2.a())
    }

    fun startJackpotLuckySlotSpin(): b0<SlotResult> {
        return mSlotApi.jackpotLuckySlotSpin().a(a_2.a())
    }

    fun startNormalLuckySlotSpin():b0<SlotResult>{
        return mSlotApi.normalLuckySlotSpin().a(a_2.a())
    }

    fun watchAdIncreaseSlotCount(adType:Int):b0<SlotLeftResult>{
        return mSlotApi.watchAdIncreaseSlotCount(adType).a(a_2.a())
    }
}
