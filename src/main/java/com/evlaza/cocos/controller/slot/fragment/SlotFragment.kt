/*
 * Runs the lucky slot screen. loadSlotInfo gives all three reel adapters the same symbol list and
 * shows the remaining spin count. spin asks the view model for a normal or jackpot result, and
 * rollReels scrolls each reel to that result's symbol. When the right reel goes idle, its scroll
 * listener runs the pending mSpinStopAction: it clears mSpinning, adds a winner entry to the
 * ticker and opens the reward dialog. A tap with no spins left goes to the rewarded video, which
 * may add spins.
 */
package com.evlaza.cocos.controller.slot.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.cocos.R
import com.evlaza.cocos.base.BaseViewModelFragment
import com.evlaza.cocos.controller.slot.adapter.RewardBroadcastAdapter
import com.evlaza.cocos.controller.slot.adapter.SlotAdapter
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel
import com.evlaza.cocos.databinding.FragmentSlotBinding
import com.evlaza.cocos.utils.NumberFormatUtils
import com.evlaza.cocos.widget.ad.AdLifecycleObserver
import com.evlaza.cocos.widget.ad.AdRewardRepository
import com.evlaza.common.rx.RxUtils
import com.evlaza.common.rx.ValueConsumer
import com.evlaza.common.widget.broadcast_view.ImageTextEntry
import com.evlaza.common.widget.events.LoginSuccessEvent
import com.evlaza.common.widget.events.LogoutEvent
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.Slot
import com.evlaza.model.slot.types.SlotResult
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Lucky slot: three endless reels, the winners ticker, normal and jackpot spins, the spin count
 * and a rewarded video for more spins.
 */
@Route(path = "/slot/fragment")
class SlotFragment : BaseViewModelFragment<SlotViewModel, FragmentSlotBinding>() {
    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var adRewardRepository: AdRewardRepository

    /**
     * Created in bindViews and nulled in unbindViews. Every ad call uses a safe call, so no ad
     * request is made once the views are unbound.
     */
    private var mAdLifecycleObserver: AdLifecycleObserver? = null
    /**
     * Left, middle, right in that order. rollReels uses the index for the extra rounds, and only
     * the last reel carries the stop listener.
     */
    private var mReels: List<RecyclerView> = emptyList()
    /**
     * Empty until loadSlotInfo succeeds. spin refuses to start while it is empty, which also keeps
     * rollReels from dividing by a size of zero.
     */
    private var mSlots: List<Slot> = emptyList()
    private var mLeftCount = 0
    /**
     * True from the spin request until the reels stop or the request fails, so taps on either spin
     * button during that time are ignored.
     */
    private var mSpinning = false

    override fun getLayoutRes(): Int = R.layout.fragment_slot

    override fun getBus(): EventBus = mBus

    override fun bindViewModel() {
        super.bindViewModel()
        mDataBinding.viewmodel = mViewModel
    }

    override fun bindViews(view: View?) {
        mAdLifecycleObserver = AdLifecycleObserver(mActivity, adRewardRepository)
        mReels = listOf(mDataBinding.reelLeft, mDataBinding.reelMiddle, mDataBinding.reelRight)
        for (reel in mReels) {
            reel.layoutManager = LinearLayoutManager(mActivity)
            reel.adapter = SlotAdapter()
        }
        // The last reel stops last; its stop shows the spin's result.
        mReels.last().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSpinStopAction?.invoke()
                    // Cleared after one run, so a later idle state, such as after a user drag,
                    // does not show the same result again.
                    mSpinStopAction = null
                }
            }
        })
        mDataBinding.broadcast.setAdapter(RewardBroadcastAdapter(mActivity))
        mDataBinding.back.listenOnClick { mActivity.finish() }
        mDataBinding.spin.listenOnClick { spin(false) }
        mDataBinding.jackpotSpin.listenOnClick { spin(true) }
        mDataBinding.refresh.listenOnClick { refreshSlotCount() }
        mDataBinding.watchAd.listenOnClick { watchAdIncreaseSlotCount() }
        loadSlotInfo()
    }

    override fun unbindViews() {
        mDataBinding.broadcast.release()
        mAdLifecycleObserver?.onDestroy()
        mAdLifecycleObserver = null
        // Dropped so that a scroll that settles after unbinding runs no result handling.
        mSpinStopAction = null
    }

    /**
     * Set by rollReels and consumed by the last reel's idle callback. It holds the result handling
     * for the spin in flight.
     */
    private var mSpinStopAction: (() -> Unit)? = null

    private fun loadSlotInfo() {
        addDisposable(mViewModel.getSlotInfo()
                .subscribe(Consumer<LuckySlotInfo> { info ->
                    mSlots = info.slots()
                    for (reel in mReels) {
                        (reel.adapter as SlotAdapter).setNewData(mSlots)
                    }
                    showLeftCount(info.leftCount())
                }, RxUtils.errorConsumer))
    }

    private fun refreshSlotCount() {
        addDisposable(mViewModel.refreshSlotCount()
                .subscribe(Consumer { result -> showLeftCount(result.leftCount()) }, RxUtils.errorConsumer))
    }

    private fun showLeftCount(leftCount: Int) {
        mLeftCount = leftCount
        mDataBinding.leftCount.text = getString(R.string.slot_left_count, leftCount)
    }

    private fun spin(jackpot: Boolean) {
        if (mSpinning || mSlots.isEmpty()) return
        // With no spins left, the tap offers the rewarded video instead of calling the server.
        if (mLeftCount <= 0) {
            watchAdIncreaseSlotCount()
            return
        }
        // Set before subscribing so a second tap during the request is ignored. The error consumer
        // resets it, and on success the reels' stop resets it.
        mSpinning = true
        val spin: Observable<SlotResult> =
                if (jackpot) mViewModel.startJackpotLuckySlotSpin() else mViewModel.startNormalLuckySlotSpin()
        addDisposable(spin.subscribe(Consumer { result -> rollReels(jackpot, result) },
                Consumer<Throwable> { e ->
                    mSpinning = false
                    RxUtils.errorConsumer.accept(e)
                }))
    }

    /**
     * Each reel runs a few more rounds than the one before it and stops on the result's symbol.
     */
    private fun rollReels(jackpot: Boolean, result: SlotResult) {
        // The spin's answer carries the new count, which is shown as soon as the reels start
        // moving.
        showLeftCount(result.leftCount())
        mSpinStopAction = {
            mSpinning = false
            mDataBinding.broadcast.appendEntry(ImageTextEntry(0,
                    getString(R.string.slot_winner_broadcast, NumberFormatUtils.formatCoinsAmount(result.rewardAmount().toLong()))))
            showRewardDialog(jackpot, result.rewardAmount())
        }
        val size = mSlots.size
        mReels.forEachIndexed { i, reel ->
            val first = (reel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
            // Each reel lands on the symbol at result.index() one or more full rounds past its
            // current block. With 8 symbols, first visible position 3 and index 5, the reels get
            // (0+2)*8+5 = 21, 29 and 37, so the right reel travels furthest and stops last.
            reel.smoothScrollToPosition((first / size + 2 + i) * size + result.index())
        }
    }

    private fun showRewardDialog(jackpot: Boolean, resultValue: Int) {
        val dialog = ARouter.getInstance().build("/slot/reward_dialog")
                .withBoolean("jackpot_slot", jackpot)
                .withInt("result_value", resultValue)
                .navigation() as SlotRewardDialog
        // The dialog's ad button claims the lucky slot reward for the value it passes.
        dialog.setAdAction(ValueConsumer { value ->
            mAdLifecycleObserver?.showRewardVideoAd(AdRewardRepository.RewardScene.luckySlot, PLACEMENT,
                    value, AdLifecycleObserver.rewardConsumer())
        })
        showDialog(dialog)
    }

    private fun watchAdIncreaseSlotCount() {
        mAdLifecycleObserver?.showRewardVideoAd(PLACEMENT, Consumer { info ->
            if (!info.isError) {
                addDisposable(mViewModel.watchAdIncreaseSlotCount(AD_TYPE_REWARDED_VIDEO)
                        .subscribe(Consumer { result -> showLeftCount(result.leftCount()) }, RxUtils.errorConsumer))
            }
        })
    }

    /**
     * Delivered on the main thread because the handler updates the reel adapters and views. Login
     * and logout both reload the symbols and the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        loadSlotInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        loadSlotInfo()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The ticker scrolls only while the fragment is visible and stops in onSupportInvisible.
        mDataBinding.broadcast.startScrolling()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mDataBinding.broadcast.stopScrolling()
    }

    companion object {
        /**
         * One placement serves both the spin-count video and the reward dialog's video.
         */
        private const val PLACEMENT = "lucky_slot"
        private const val AD_TYPE_REWARDED_VIDEO = 1
    }
}
