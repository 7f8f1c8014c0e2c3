/*
 * Shows the outcome of a slot spin as a full-width dialog: the won coin amount, a win or big-win
 * header image, and a looping Lottie animation. ARouter injection fills both route fields from the
 * arguments before bindViews reads them with non-null assertions. The plain button only dismisses
 * the dialog. The ad button passes a capped value to the consumer set through setAdAction and then
 * dismisses, and unbindViews drops that consumer.
 */
package com.evlaza.cocos.controller.slot.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ishumei.smantifraud.SmAntiFraud
import com.evlaza.cocos.R
import com.evlaza.cocos.databinding.DialogSlotRewardBinding
import com.evlaza.cocos.utils.NumberFormatUtils
import com.evlaza.cocos.widget.analytics.EventTracker
import com.evlaza.common.base.BaseDialogFragment
import com.evlaza.common.base.NoViewModel
import com.evlaza.common.rx.ValueConsumer
import com.evlaza.common.support.display.DensityUtils
import com.evlaza.common.widget.click.SimpleAnimatorListener
import com.evlaza.common.widget.customview.ShapeTextView
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

@Route(path = "/slot/reward_dialog")
class SlotRewardDialog : BaseDialogFragment<NoViewModel, DialogSlotRewardBinding>() {
    @JvmField @Autowired(name = "jackpot_slot", required = true)
    var mJackpotSlot: Boolean? = null
    @JvmField @Autowired(name = "result_value", required = true)
    var mResultValue: Int? = null
    /**
     * The caller sets this after creation. It stays null until then, and while it is null an ad
     * button click skips the call.
     */
    private var mAdButtonAction : ValueConsumer<Int>? = null

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return DensityUtils.screenHeight()
    }
    fun setAdAction(adAction: ValueConsumer<Int>) {
        this.mAdButtonAction = adAction
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_slot_reward
    }

    override fun firebaseStatisticImpression() {
        EventTracker.logEventWithContentType(
            "custom_dialog_impressions",
            "slot_reward_dialog"
        )
    }

    override fun bindViews(view: View) {
        mDataBinding.adButton.setButtonText(activity?.getString(R.string.treasure_box_approximate_amount))
        mDataBinding.rewardAmount.text = NumberFormatUtils.formatCoinsAmount(mResultValue!!.toLong())

        // After the intro plays once, frames 40 to 69 repeat forever. Listeners are removed first
        // so this end callback cannot run again and restart the loop.
        mDataBinding.lottie.addAnimatorListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                mDataBinding.lottie.removeAllAnimatorListeners()
                mDataBinding.lottie.setMinAndMaxFrame(40, 69)
                mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
                if (!mDataBinding.lottie.isAnimating) {
                    mDataBinding.lottie.playAnimation()
                }
            }
        })
        listenOnClick(mDataBinding.button, Consumer<ShapeTextView> {
            SmAntiFraud.track("onClick", mDataBinding.button.id.toString(), null);
            safeDismiss()
        })

        listenOnClick(mDataBinding.adButton, Consumer<ShapeTextView> {
            SmAntiFraud.track("onClick", mDataBinding.adButton.id.toString(), null);
            // Results above 20 are passed on as 50 and others unchanged, so 35 gives 50 and 12
            // gives 12.
            mAdButtonAction?.accept(if(mResultValue!! > 20) 50 else mResultValue!!)
            safeDismiss()
        })

        // A false jackpot flag picks the normal win image, and true picks the big-win one.
        if(!mJackpotSlot!!){
            mDataBinding.topImg.setImageResource(R.drawable.ic_slot_reward_win)
        }else{
            mDataBinding.topImg.setImageResource(R.drawable.ic_slot_reward_big_win)
        }
    }

    override fun unbindViews() {
        // Releasing the consumer keeps the dialog from holding on to the caller after its views
        // are gone.
        mAdButtonAction = null
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getWindowAnimations(): Int {
        return R.style.slide_bottom_dialog_anim
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCanceledOnBackPressed(): Boolean {
        return true
    }
}
