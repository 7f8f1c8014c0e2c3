/*
 * Login screen with two layouts chosen by isLuckyPlay: a group of login buttons with a gift
 * animation, or an action container with a start button. bindViews builds the agreement links,
 * applies the layout choice and wires the buttons; guest login and start both go to
 * CocosGameActivity, which pops this fragment when it is done. changeLuckyPlay lets the host
 * switch layouts after the views exist. Back pops the fragment for guest accounts and finishes the
 * activity otherwise.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.FragmentLoginBinding;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.umeng.ShareListener;
import com.evlaza.umeng.ShareManager;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cocos_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<CocosGameViewModel, FragmentLoginBinding> {
    /**
     * Injected bus that getBus hands to the base fragment.
     */
    @Inject
    EventBus mBus;
    /**
     * The default of true holds only until argument injection runs; a missing argument then sets
     * it to false.
     */
    @Autowired
    boolean isLuckyPlay = true;


    private void guestLogin() {
        // Outside CocosGameActivity, the guest and start buttons do nothing.
        if (mActivity instanceof CocosGameActivity) {
            ((CocosGameActivity) mActivity).handleGuestLogin(this::pop);
        }
    }

    private void setContent() {
        // Each branch sets all five views, so switching back and forth through changeLuckyPlay
        // leaves no stale visibility.
        if (isLuckyPlay) {
            mDataBinding.facebookLogin.setVisibility(View.VISIBLE);
            mDataBinding.googleLogin.setVisibility(View.VISIBLE);
            mDataBinding.guestLogin.setVisibility(View.VISIBLE);
            mDataBinding.giftLottie.setVisibility(View.VISIBLE);
            mDataBinding.actionContainer.setVisibility(View.GONE);
        } else {
            mDataBinding.actionContainer.setVisibility(View.VISIBLE);
            mDataBinding.facebookLogin.setVisibility(View.GONE);
            mDataBinding.googleLogin.setVisibility(View.GONE);
            mDataBinding.guestLogin.setVisibility(View.GONE);
            mDataBinding.giftLottie.setVisibility(View.GONE);
        }
    }

    private void setUserAgreement() {
        // Same link setup as the login dialog but with a different colour; the text must occur in
        // the userAgreement view's existing text.
        Link userAgreement = new Link(getString(R.string.login_privacy_policy_hint_user))
                .a(Color.parseColor("#36f8ff"))
                .b(false)
                .a(true)
                .a((Link.a_2) (s) -> ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static.app.example/terms/tos.html")
                        .navigation());
        Link userPolicy = new Link(getString(R.string.login_privacy_policy_hint_policy))
                .a(Color.parseColor("#36f8ff"))
                .b(false)
                .a(true)
                .a((Link.a_2) (s) -> ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static.app.example/terms/privacy.html")
                        .navigation());
        LinkBuilder.on(mDataBinding.userAgreement).addLink(userAgreement).addLink(userPolicy).build();
    }

    private void setViewListeners() {
        // Help routes to customer service with direct_feedback enabled.
        listenOnClick(mDataBinding.help, v -> DeepLinkRouter.routeDeepLink("presidentgo://customer_service?direct_feedback=true"));
        listenOnClick(mDataBinding.guestLogin, v -> guestLogin());
        // The googleLogin button starts ShareManager's login with a new ShareListener.
        listenOnClick(mDataBinding.googleLogin, v -> ShareManager.login(mActivity, new ShareListener()));
        // Start leads to the same guest login as the guest button.
        listenOnClick(mDataBinding.startGame, v -> guestLogin());
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        setUserAgreement();
        setContent();
        setViewListeners();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login;
    }

    /**
     * setContent touches the binding, so this must not be called before the views are bound.
     */
    public void changeLuckyPlay(boolean isLuckyPlay) {
        this.isLuckyPlay = isLuckyPlay;
        setContent();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Guest accounts go back to the previous fragment, other accounts close the whole
        // activity, and returning true consumes the back press.
        if (App.getUserSession().isGuestAccount()) {
            pop();
        } else {
            mActivity.finish();
        }
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Uses a fade for all four transitions: enter, exit, pop enter and pop exit.
        return new FragmentAnimator(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
    }
}
