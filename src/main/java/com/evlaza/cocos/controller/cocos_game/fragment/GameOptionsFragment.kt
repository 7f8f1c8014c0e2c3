/*
 * Shows a game options menu that closes itself after most actions. On bind, it asks for fresh
 * balances over the event bus, loads the avatar, restores the music and effect switches from
 * preferences, and shows the login button only to guest accounts. After that it attaches the
 * listeners. Most menu items log an analytics event, then leave through a deep link, an ARouter
 * route or a bus event, and call pop(). pop() also runs the optional popAction callback.
 */
package com.evlaza.cocos.controller.cocos_game.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.cocos.R
import com.evlaza.cocos.app.App
import com.evlaza.cocos.base.BaseViewModelFragment
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel
import com.evlaza.cocos.databinding.FragmentGameOptionsBinding
import com.evlaza.cocos.utils.ClipboardUtils
import com.evlaza.cocos.utils.DeepLinkRouter
import com.evlaza.cocos.utils.Url
import com.evlaza.cocos.utils.eventbus.LoginEvent
import com.evlaza.cocos.utils.eventbus.MusicEffectEvent
import com.evlaza.cocos.utils.eventbus.OfferWallEvent
import com.evlaza.cocos.utils.eventbus.RefreshJoyEvent
import com.evlaza.cocos.widget.analytics.EventTracker
import com.evlaza.common.rx.RxUtils
import com.evlaza.common.rx.VoidCallback
import com.evlaza.common.support.UriUtils
import com.evlaza.common.utils.model.AppPrefs
import com.evlaza.common.widget.events.CashAutoRefreshEvent
import com.evlaza.model.base.types.OfferType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.yokeyword.fragmentation.anim.FragmentAnimator

import org.greenrobot.eventbus.EventBus

/**
 * 游戏操作菜单
 */
@Route(path = "/game_options/fragment")
class GameOptionsFragment : BaseViewModelFragment<CocosGameViewModel, FragmentGameOptionsBinding>() {

    /**
     * Must be injected before bindViews runs, because refreshBalance posts on it right away;
     * getBus hands the same instance to the base class.
     */
    @Inject
    lateinit var mBus: EventBus

    /**
     * Caller-supplied hook run after every pop; when null, popping does nothing extra.
     */
    private var popAction: VoidCallback? = null

    fun setPopAction(popAction: VoidCallback?) {
        this.popAction = popAction
    }

    override fun getLayoutRes(): Int = R.layout.fragment_game_options

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Gives the layout's data-binding expressions access to the shared view model.
        mDataBinding.viewmodel = mViewModel
    }

    /**
     * Switch states are restored before setViewListener attaches the change listeners, so setting
     * isChecked here does not re-save the preferences or post MusicEffectEvent.
     */
    override fun bindViews(view: View?) {
        refreshBalance()
        mDataBinding.avatar.setImageURI(UriUtils.toUri(App.getInstance().getSelf().getAvatar_url()));
        adaptViewByRegion()
        if (App.getInstance().isGuestAccount()) {
            mDataBinding.loginButton.visibility = View.VISIBLE
            mDataBinding.loginButton.setText(R.string.login)
            mDataBinding.loginButton.color = Color.parseColor("#354D90")
        } else {
            mDataBinding.loginButton.visibility = View.GONE
        }
        setViewListener()
    }

    private fun adaptViewByRegion() {
        mDataBinding.withdraw.setEndDrawableTop(R.drawable.ic_label_paypal)
        // A missing key counts as 1, so both switches start on; any stored value other than 1
        // shows them off.
        mDataBinding.musicSwitch.isChecked = AppPrefs.getInt("toggleVolumemusic", 1) == 1
        mDataBinding.effectSwitch.isChecked = AppPrefs.getInt("toggleVolumesound", 1) == 1
    }

    //刷新余额
    private fun refreshBalance() = with(mBus) {
        post(CashAutoRefreshEvent())
        post(RefreshJoyEvent())
    }

    override fun getBus(): EventBus = mBus

    /**
     * Consumes the back press so it goes through this class's pop, which also fires popAction.
     */
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    private fun setViewListener() {

        //上帝视角：2秒内连续点击头像5次进入
        addDisposable(RxView.clicks(mDataBinding.avatar)
                .buffer(2, TimeUnit.SECONDS, 5)
                .filter {
                    it.size == 5
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ARouter.getInstance()
                            .build("/god_view/activity")
                            .greenChannel()
                            .navigation()
                }, RxUtils.ignoreErrorConsumer));

        // 提现
        mDataBinding.withdraw.listenOnClick {
            EventTracker.logEvent("custom_option_withdraw")
            DeepLinkRouter.routeDeepLink("presidentgo://bonus_cash");
            pop()
        }

        // joy转盘
        mDataBinding.joySpin.listenOnClick {
            EventTracker.logEvent("custom_option_joy_spin")
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", Url.buildNewbUrl("/gp/wheel"))
                    .navigation()
            pop()
        }

        // 联系客服
        mDataBinding.customer.listenOnClick {
            EventTracker.logEvent("custom_option_customer")
            DeepLinkRouter.routeDeepLink("presidentgo://customer_service")
            pop()
        }

        // 刮刮卡
        mDataBinding.scratchCard.listenOnClick {
            EventTracker.logEvent("custom_option_scratchcard")
            DeepLinkRouter.routeDeepLink("presidentgo://scratch_card")
            pop()
        }

        //免费获取joy币
        mDataBinding.offerWall.listenOnClick {
            EventTracker.logEvent("custom_option_offer_wall")
            mBus.post(OfferWallEvent(OfferType.OFFER_SLIDE_MENU))
            pop()
        }

        //填写邀请码
        mDataBinding.inviteCode.listenOnClick {
            EventTracker.logEvent("custom_option_invite_code")
            ARouter.getInstance().build("/invite/activity")
                    .withBoolean("input_invite_code", true)
                    .withBoolean("can_skip", false)
                    .navigation()
            pop()
        }

        //登录
        mDataBinding.loginButton.listenOnClick {
            // Guest status is checked again at click time, because the button's visibility is set
            // only once, in bindViews.
            if (App.getInstance().isGuestAccount()) {
                mBus.post(LoginEvent())
                pop()
            }
        }

        //拷贝分享码
        mDataBinding.copyCode.listenOnClick {
            EventTracker.logEvent("custom_option_copy_invite_code")
            // Keeps the text before the first space, or the whole text if there is none. For
            // example, "AB12 copy" gives "AB12". Empty text leaves the clipboard unchanged.
            val str = mDataBinding.copyCode.text.toString().substringBefore(" ")
            if (!TextUtils.isEmpty(str)) ClipboardUtils.copyText(mActivity, str)
        }

        // 调查问卷
        mDataBinding.survey.listenOnClick {
            mBus.post(OfferWallEvent(OfferType.OFFER_TAPRESEARCH))
            pop()
        }

        //音乐开关
        mDataBinding.musicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPrefs.putInt("toggleVolumemusic", if (isChecked) 1 else 0)
            // Saves 1 or 0 under the same key that adaptViewByRegion reads, so the choice survives
            // reopening, then tells listeners the music state.
            mBus.post(MusicEffectEvent("music", if (isChecked) 1 else 0))
        }

        //音效开关
        mDataBinding.effectSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPrefs.putInt("toggleVolumesound", if (isChecked) 1 else 0)
            // Same pattern as the music switch, using the sound key and the "sound" channel.
            mBus.post(MusicEffectEvent("sound", if (isChecked) 1 else 0))
        }
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // Enter slides in from the left and exit slides out to the left, while the pop-enter and
        // pop-exit slots keep the underlying view in place.
        return FragmentAnimator(R.anim.slide_left_in, R.anim.base_hold, R.anim.base_hold, R.anim.slide_left_out)
    }

    /**
     * Because popAction runs after super.pop, every exit path, including back press and menu
     * clicks, notifies the caller once the fragment is popped.
     */
    override fun pop() {
        super.pop()
        popAction?.call()
    }

}
