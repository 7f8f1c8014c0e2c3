/*
 * Adds guest and WeChat login entry points on top of the game screen: the handle methods log an
 * analytics event and then delegate to the abstract login methods that subclasses implement.
 */
package com.evlaza.cocos.base;

import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.controller.cocos_game.BaseCocosGameActivity;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.rx.VoidCallback;
import com.tencent.mm.signin.WeChatSignIn;

/**
 * Game screen with the login entries: guest login, and WeChat login or binding with the auth code
 * that WeChat sign-in hands back.
 */
public abstract class BaseLoginActivity<V extends BaseViewModel, D extends ViewDataBinding>
        extends BaseCocosGameActivity<V, D> {

    public abstract void loginWithGuest(VoidCallback callback);

    protected abstract void loginWithWeChat(String code, boolean isBindWechat, VoidCallback callback);

    public void handleGuestLogin(VoidCallback callback) {
        // The registration event is logged only when loginWithGuest calls back; after that the
        // caller's callback runs, and it may be null.
        loginWithGuest(() -> {
            EventTracker.logEvent(EventTracker.EventNames.REGISTER_SUCCESS_GUEST);
            if (callback != null) {
                callback.call();
            }
        });
    }

    public void handleWeChatLogin(boolean isBindWechat, VoidCallback callback) {
        EventTracker.logEvent(EventTracker.EventNames.LOGIN_REGISTER_WECHAT);
        WeChatSignIn.requestCode(code -> {
            // The code can arrive after the screen has started finishing; in that case no progress
            // dialog or login is started.
            if (isFinishing()) {
                return;
            }
            showProgress();
            loginWithWeChat(code, isBindWechat, callback);
        });
    }
}
