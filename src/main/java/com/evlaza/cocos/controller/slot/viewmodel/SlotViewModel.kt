/*
 * Exposes the lucky-slot operations as Observables that deliver their results on the Android main
 * thread. Slot info comes from SlotApi when App reports a logged-in user, and otherwise from a
 * bundled asset that Gson parses on the io scheduler. The spin, count-refresh and ad-reward calls
 * pass straight through to SlotApi, with only the main-thread hop added. Construction calls
 * registerEventBus, and getBus returns the injected EventBus.
 */
package com.evlaza.cocos.controller.slot.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
    /**
     * Kotlin assigns the constructor properties before init blocks run, so mBus is already set
     * when registerEventBus is called.
     */
    init {
        registerEventBus()
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    fun getSlotInfo():Observable<LuckySlotInfo>{

        return if(App.getInstance().isLoggedIn())
            // Only observeOn is added here, so the thread the request runs on is left to the
            // Observable that SlotApi returns.
            mSlotApi.getLuckySlotInfo().observeOn(AndroidSchedulers.mainThread())
        else
            // without a login the slot info comes from the bundled json
            Observable.fromCallable(Callable{
                val json = ApkUtils.readAssetString("lucky_slot.json")
                // Gson resolves the anonymous TypeToken to LuckySlotInfo. A read or parse
                // exception, or a null result from fromJson, reaches subscribers through onError
                // rather than being thrown.
                mGson.fromJson<LuckySlotInfo>(json,object : TypeToken<LuckySlotInfo>(){}.type)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refreshSlotCount():Observable<SlotLeftResult>{
        return mSlotApi.refreshSlotLeftCount().observeOn(AndroidSchedulers.mainThread())
    }

    fun startJackpotLuckySlotSpin(): Observable<SlotResult> {
        return mSlotApi.jackpotLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())
    }

    fun startNormalLuckySlotSpin():Observable<SlotResult>{
        return mSlotApi.normalLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * adType is forwarded unchanged, and its meaning is defined by SlotApi.
     */
    fun watchAdIncreaseSlotCount(adType:Int):Observable<SlotLeftResult>{
        return mSlotApi.watchAdIncreaseSlotCount(adType).observeOn(AndroidSchedulers.mainThread())
    }
}
