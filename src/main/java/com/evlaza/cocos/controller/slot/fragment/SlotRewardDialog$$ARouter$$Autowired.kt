/*
 * Fills SlotRewardDialog's two routed fields from its arguments Bundle, using the keys
 * "jackpot_slot" and "result_value". It must run before bindViews, which dereferences both fields.
 */
package com.evlaza.cocos.controller.slot.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SlotRewardDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as SlotRewardDialog;
        // Throws if the dialog was shown without arguments. A missing key reads as false here and
        // as 0 for the result value.
        substitute.mJackpotSlot = substitute.arguments!!.getBoolean("jackpot_slot")
        if (null == substitute.mJackpotSlot) {
            Log.e("ARouter::", "The field 'mJackpotSlot' is null, in class '" + SlotRewardDialog::class.java.name + "!")
        }

        substitute.mResultValue = substitute.arguments!!.getInt("result_value")
        if (null == substitute.mResultValue) {
            Log.e("ARouter::", "The field 'mResultValue' is null, in class '" + SlotRewardDialog::class.java.name + "!")
        }

    }
}
