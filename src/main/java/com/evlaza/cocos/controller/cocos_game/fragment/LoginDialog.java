/*
 * Login prompt with a login button, a close button and an agreement line in which two string
 * resources become tappable links that open terms pages through the web view route. The login
 * button works only inside CocosGameActivity, which receives the current login state and a
 * callback that dismisses this dialog. Outside touches and the back key do not close it.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.databinding.DialogLoginBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.display.DensityUtils;

@Route(path = "/cocos_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {
    @Override
    protected void bindViews(View view) {
        setUserAgreement();
        listenOnClick(mDataBinding.btnWechat, v -> {
            // In any other host, the tap does nothing; the activity calls safeDismiss when it
            // finishes handling the login.
            if (getActivity() instanceof CocosGameActivity) {
                ((CocosGameActivity) getActivity()).handleWeChatLogin(App.getSession().isLoggedIn(), this::safeDismiss);
            }
        });
        listenOnClick(mDataBinding.btnClose, v -> safeDismiss());
    }

    @Override
    protected void unbindViews() {

    }

    private void setUserAgreement() {
        // The link text must appear in the text already on userAgreement, since LinkBuilder finds
        // it there. greenChannel makes ARouter skip its interceptors for this navigation.
        Link userAgreement = new Link(getString(R.string.login_privacy_policy_hint_user))
                .a(Color.parseColor("#58B9DA"))
                .a(true)
                .b(true)
                .a((Link.a_2) (s) -> ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static.app.example/terms/tos.html")
                        .navigation());
        Link userPolicy = new Link(getString(R.string.login_privacy_policy_hint_policy))
                .a(Color.parseColor("#58B9DA"))
                .a(true)
                .b(true)
                .a((Link.a_2) (s) -> ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static.app.example/terms/privacy.html")
                        .navigation());
        // Both links are applied in one build call on the same view.
        LinkBuilder.on(mDataBinding.userAgreement).addLink(userAgreement).addLink(userPolicy).build();
    }

    @Override
    protected void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", "login_dialog");
    }

    @Override
    protected int getWidth() {
        return DensityUtils.dp2px(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_login;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Together with the back flag below, this means the dialog closes only through the close
        // button or the login callback.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }
}
