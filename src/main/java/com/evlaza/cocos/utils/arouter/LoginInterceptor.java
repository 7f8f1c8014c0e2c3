/*
 * ARouter interceptor that decides whether each navigation may go ahead. Routes in the
 * "cocos_game" group always continue. Other routes continue only for a logged-in account that is
 * not a guest. Otherwise the navigation is interrupted and the game activity is opened with a
 * login_interceptor flag, using the context saved in init for the transition animation.
 */
package com.evlaza.cocos.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;

import timber.log.Timber;

@Interceptor(name = "Login Interceptor", priority = 1)
public class LoginInterceptor implements IInterceptor {
    /**
     * Set by ARouter through init and only read when building the redirect animation, so it stays
     * null until init has run.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Timber.d("LoginInterceptor process path : %s, group : %s", postcard.getPath(), postcard.getGroup());
        // Routes in the game activity's group always pass, so the login redirect target is never
        // blocked here.
        if (TextUtils.equals(postcard.getGroup(), "cocos_game")) {
            callback.onContinue(postcard);
            return;
        }

        // A guest account is handled the same way as a logged-out one, so a guest is also
        // redirected.
        if (App.getInstance().isLoggedIn() && !App.getInstance().isGuestAccount()) {
            callback.onContinue(postcard);
        } else {
            // The original navigation is interrupted before the redirect is built. greenChannel
            // lets the redirect skip the interceptors, so it cannot be intercepted again.
            callback.onInterrupt(new RuntimeException("not login"));
            ARouter.getInstance().build("/cocos_game/activity")
                    .withBoolean("login_interceptor", true)
                    .greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.base_hold))
                    .navigation();
        }
    }
}
