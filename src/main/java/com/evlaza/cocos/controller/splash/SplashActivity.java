/*
 * bindView starts at once when the stored consent flag is set. Otherwise it shows ComplianceDialog
 * and waits for onComplianceResult, which stores the flag and starts, or closes the activity.
 * start initialises the SDKs, posts the sticky event, then runs afterSplash either directly or
 * when the splash ad ends. afterSplash fetches the game info, and openGame routes to the game or
 * the loading screen, finishing the splash only once the target has arrived.
 */
package com.evlaza.cocos.controller.splash;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.databinding.ActivitySplashBinding;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.cocos.utils.eventbus.HandleTopOnEvent;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.topon.TopOnConfig;
import com.evlaza.topon.TopOnManager;
import com.evlaza.topon.listener.AdCallback;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher. On the first run the user accepts the compliance dialog; then the third-party SDKs
 * and the ad SDK start, the splash ad shows, and the game opens, downloaded first if it is not there
 * yet.
 */
@Route(path = "/splash/activity")
public class SplashActivity extends BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>
        implements ComplianceDialog.Callback {

    /**
     * Static and never cleared, so a relaunched splash in the same process skips the ad.
     */
    private static boolean sSplashAdAsked;

    @Inject
    EventBus mBus;

    @Inject
    Gson mGson;

    @Inject
    CocosGameDownloader mCocosGameDownloader;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindView() {
        // The flag is written only after agreement, so a refusal brings the dialog back on the
        // next launch.
        if (AppPrefs.getBoolean("pref_compliance_agreed", false)) {
            start();
        } else {
            ((DialogFragment) ARouter.getInstance().build("/splash/compliance_dialog").navigation())
                    .show(getSupportFragmentManager(), "compliance_dialog");
        }
    }

    @Override
    public void onComplianceResult(boolean agreed) {
        if (agreed) {
            AppPrefs.putBoolean("pref_compliance_agreed", true);
            start();
        } else {
            // Refusing closes the splash without starting any SDK.
            finish();
        }
    }

    /**
     * Starts the SDKs, shows the splash ad, and once it is over (or there is none) opens the game.
     * The game screen learns from the sticky event that the ad SDK is already started.
     */
    private void start() {
        App.getInstance().initThirdPartySdks();
        CocosGameActivity.initTopOn();
        mBus.postSticky(new HandleTopOnEvent(true));
        // Runs when the splash phase ends. A failed game-info request with no stored copy shows an
        // error toast and closes the splash.
        AdCallback afterSplash = () ->
                addDisposable(mViewModel.getCocosGameInfo().subscribe(this::openGame, error -> {
                    ToastUtils.show(R.string.error_default);
                    finish();
                }));
        // The splash ad is built once per process and only for a splash placement: else none comes.
        if (sSplashAdAsked || TopOnConfig.INSTANCE.getAdConfig().getSplashPlaceId() == null) {
            afterSplash.onAdFinished();
        } else {
            // Set before showSplash, so a repeated start in this process never asks for the ad
            // again.
            sSplashAdAsked = true;
            TopOnManager.getInstance().showSplash(this, mDataBinding.splashContainer, null, afterSplash);
        }
    }

    /**
     * A downloaded game opens at once, as GameLoadingActivity opens it after a download; otherwise
     * the loading screen downloads it first.
     */
    private void openGame(CocosGameInfo gameInfo) {
        Postcard postcard = mViewModel.isGameDownloaded(gameInfo)
                ? ARouter.getInstance().build("/cocos_game/activity")
                        .withString("xxtea_key", gameInfo.xxTeaKey())
                        .withString("search_path", mViewModel.getGameDir(gameInfo))
                : ARouter.getInstance().build("/game_loading/activity")
                        .withParcelable("cocos_game_info", gameInfo);
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking a new one, and greenChannel skips the route interceptors.
        postcard.withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing only on arrival keeps the splash open if the navigation does
                        // not arrive.
                        SplashActivity.this.finish();
                    }
                });
    }
}
