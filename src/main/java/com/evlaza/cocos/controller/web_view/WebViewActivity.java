/*
 * Hosts a WebViewFragment and hands it, through ARouter, the routing extras the activity received.
 * Full-screen mode makes the status bar transparent and attaches a SoftInputAdjuster, which
 * onDestroy detaches. Finishing after certain wheel or cashout pages posts an InterstitialEvent on
 * the injected bus when AdCounter says a quit ad is due. A CloseReportEvent from the bus also
 * finishes the activity.
 */
package com.evlaza.cocos.controller.web_view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.cocos.utils.eventbus.InterstitialEvent;
import com.evlaza.cocos.widget.ad.AdCounter;
import com.evlaza.common.support.SoftInputAdjuster;
import com.evlaza.common.system.StatusBarUtils;
import com.evlaza.common.widget.events.CloseReportEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The WebView wrapped by {@link WebViewFragment}
 */
@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {
    @Inject
    EventBus mBus;

    /**
     * Set only in full-screen mode; otherwise it stays null.
     */
    private SoftInputAdjuster mAndroidBug5497Workaround;
    @Autowired
    String url;
    @Autowired(name = "screen_mode")
    String screenMode;
    @Autowired(name = "status_bar_color")
    String statusBarColor;
    @Autowired(name = "back_icon_color")
    String backIconColor;
    @Autowired(name = "light_mode")
    boolean lightMode;
    @Autowired(name = "refresh_enable")
    boolean refreshEnable;

    @Override
    public void finish() {
        super.finish();
        // Only URLs containing these paths can trigger the event, and a null URL never does.
        if (url != null && (url.contains("/gp/wheel") || url.contains("/wallet/cashout.html?bonus_cash=1")) && AdCounter.isQuitAdDue()) {
            mBus.post(new InterstitialEvent(url));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Any screen mode other than exactly "full_screen", including null, keeps the default
        // status bar and no adjuster.
        if (TextUtils.equals(screenMode, "full_screen")) {
            StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
            mAndroidBug5497Workaround = SoftInputAdjuster.attach(this);
        }

        // If findFragment returns an existing WebViewFragment, nothing new is built or loaded, so
        // no second copy is added.
        WebViewFragment fragment = findFragment(WebViewFragment.class);
        if (fragment == null) {
            fragment = (WebViewFragment) ARouter.getInstance().build("/web_view/fragment")
                    .withString("url", url)
                    .withString("screen_mode", screenMode)
                    .withString("status_bar_color", statusBarColor)
                    .withString("back_icon_color", backIconColor)
                    .withBoolean("light_mode", lightMode)
                    .withBoolean("refresh_enable", refreshEnable)
                    .navigation();
            loadRootFragment(R.id.content, fragment);
        }
    }

    /**
     * Delivered on the main thread, so finish runs there and may also post an InterstitialEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the non-full-screen case, where no adjuster was attached.
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detach();
            mAndroidBug5497Workaround = null;
        }
    }
}
