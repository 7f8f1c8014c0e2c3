/*
 * Full-screen host that shows one rewarded video ad through AdLifecycleObserver and reports the
 * outcome. onCreate builds the observer from the injected repository, and the first onResume asks
 * it to show the ad for channel and showFrom. The callback stores a result intent carrying the
 * reward info. It then either brings task taskId to the front and finishes, or routes to the
 * match-game activity and finishes once that route arrives. Exit transitions are suppressed, and
 * back simply finishes.
 */
package com.evlaza.cocos.controller.ad;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.databinding.ActivityAdBinding;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.base.NoViewModel;

import timber.log.Timber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告 Activity
 */
@Route(path = "/ad/activity")
public class AdActivity extends BaseViewModelActivity<NoViewModel, ActivityAdBinding> {

    @Inject EventBus mBus;
    @Inject AdRewardRepository mAdRewardRepository;

    @Autowired String showFrom;
    /**
     * The injector keeps this default when the intent carries no channel extra.
     */
    @Autowired String channel = "extra_game_chances";
    /**
     * A positive taskId names the task to bring back after the ad. 0 or less sends the user to the
     * game route instead.
     */
    @Autowired int taskId = 0;

    private AdLifecycleObserver mAdLifecycleObserver;

    /**
     * Keeps the ad from being shown again on later onResume calls, for example after another
     * window has covered this one.
     */
    private boolean hasShowAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void bindView() {}

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 广告 Activity 必须为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdLifecycleObserver = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both resources means no transition animation when this screen closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.adRoot.setBackgroundResource(R.drawable.bg_unity_splash);
        if (!hasShowAd) {
            hasShowAd = true;
            mAdLifecycleObserver.showRewardVideoAd(channel, showFrom, rewardInfo -> {
                Timber.d("%s showRewardVideoAd callback %s", showFrom, rewardInfo.isError());
                Intent data = new Intent();
                data.putExtra("reward_info", rewardInfo);
                // An error reward gives RESULT_CANCELED, anything else RESULT_OK. The reward info
                // is attached in both cases.
                setResult(rewardInfo.isError() ? RESULT_CANCELED : RESULT_OK, data);
                if (taskId > 0) {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    am.moveTaskToFront(taskId, 0);
                    finish();
                } else {
                    // REORDER_TO_FRONT brings an existing instance of the game activity in the
                    // task forward instead of stacking a new one. This activity finishes only in
                    // AdActivityFinishCallback.onArrival, after the route has arrived.
                    ARouter.getInstance().build("/unity_match_game/activity")
                            .greenChannel()
                            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation(this, new AdActivityFinishCallback(this));
                }
            });
        }

    }

    @Override
    public void onBackPressedSupport() {
        // 直接 finish 忽略返回按钮的监听处理
        finish();
    }
}
