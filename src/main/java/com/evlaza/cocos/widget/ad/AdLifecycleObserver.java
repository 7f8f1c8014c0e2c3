/*
 * Activity-bound lifecycle observer that shows TopOn interstitial and rewarded video ads and
 * reports their outcome to callers as AdRewardInfo. The scene-based showRewardVideoAd overloads
 * chain down to the six-argument version, which gets reward times from the user level when one is
 * given. When a rewarded video is dismissed, reward scenes request a server reward through
 * AdRewardRepository and other scenes receive a fake info. When the rewarded video fails, non-task
 * scenes fall back to an interstitial. Reward request subscriptions are held in a
 * CompositeDisposable that is disposed on ON_DESTROY.
 */
package com.evlaza.cocos.widget.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.evlaza.cocos.R;
import com.evlaza.cocos.utils.CustomAdPaths;
import com.evlaza.cocos.widget.ad.AdRewardRepository.RewardScene;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.topon.TopOnManager;
import com.evlaza.topon.listener.AdBaseListener;
import com.evlaza.topon.listener.AdDismissListener;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public class AdLifecycleObserver implements LifecycleObserver {
    /**
     * Cleared in onDestroy.
     */
    private AppCompatActivity mActivity;
    private AdRewardRepository mAdRewardRepository;
    /**
     * Created lazily by addDisposable and set back to null by clearDisposable.
     */
    private CompositeDisposable mCompositeDisposable;


    public AdLifecycleObserver(Activity activity, AdRewardRepository adRewardRepository) {
        mAdRewardRepository = adRewardRepository;
        // The cast throws ClassCastException if the activity is not an AppCompatActivity.
        mActivity = (AppCompatActivity) activity;
    }

    /**
     * 释放disposable
     */
    private void clearDisposable() {
        // Disposes the composite and then drops it, so the next addDisposable builds a new one. In
        // RxJava, anything added to an already-disposed composite would be disposed at once.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }

        mCompositeDisposable = null;
    }

    private void consumeRewardInfo(Consumer<AdRewardInfo> callback, AdRewardInfo info) {
        // Consumer.accept may throw. Any exception is printed and swallowed, so a failing callback
        // does not propagate back into the ad listener.
        try {
            callback.accept(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的失败弹窗错误
     */
    public static Consumer<AdRewardInfo> errorConsumer() {
        // Shows the ad_none toast only for an error info. Successful infos pass through silently.
        return info -> {
            if (info.isError()) {
                ToastUtils.showError(R.string.ad_none);
            }
        };
    }

    /**
     * 根据场景和用户等级获取奖励次数
     */
    private int getRewardTimes(String scene, int level) {
        // For the three scenes above, times fall by level: 2 or less gives 10, 3 to 5 gives 5, 6
        // to 10 gives 3, 11 to 20 gives 2, and above 20 gives 0. For example, receiveGold at level
        // 7 gives 3. levelChallengeGameFail gives 0, gameMatch and trainingEnd give 5, and any
        // other scene, including null, gives 2.
        if (TextUtils.equals(scene, RewardScene.receiveGold)
                || TextUtils.equals(scene, RewardScene.stealGold)
                || TextUtils.equals(scene, RewardScene.luckySlot)) {
            if (level <= 2) {
                return 10;
            } else if (level <= 5) {
                return 5;
            } else if (level <= 10) {
                return 3;
            } else if (level <= 20) {
                return 2;
            } else {
                return 0;
            }
        } else if (TextUtils.equals(RewardScene.levelChallengeGameFail, scene)){
            return 0;
        } else if (TextUtils.equals(RewardScene.gameMatch, scene) || TextUtils.equals(RewardScene.trainingEnd, scene)) {
            return 5;
        } else {
            return 2;
        }
    }

    private void interstitialStatistics(String adPlacement) {
        CustomAdPaths.setCustomInterstitialPath(adPlacement);
    }

    /**
     * 默认的奖励发放成功提示
     */
    public static Consumer<AdRewardInfo> rewardConsumer() {
        return info -> {
            // Counterpart of errorConsumer: shows the success toast only for a non-error info.
            if (!info.isError()) {
                ToastUtils.showSuccess(R.string.toast_reward_provide_successful);
            }
        };
    }

    private void rewardVideoStatistics(String adPlacement) {
        CustomAdPaths.setCustomRewardedVideoPath(adPlacement);
    }

    /**
     * 把disposable加入mCompositeDisposable统一管理
     */
    protected void addDisposable(Disposable disposable) {
        // Recreates the composite when it is missing or already disposed, because adding to a
        // disposed composite would dispose the new subscription at once.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposes pending reward requests so their results are not delivered after the activity
        // is destroyed.
        clearDisposable();
        mActivity = null;
    }

    /**
     * The optional callback receives false from onAdError and true from onAdStarted. The placement
     * is recorded only in the onAdStarted case, and onAdReady just logs.
     */
    public void showInterstitialAd(@NonNull String adPlacement, @Nullable ValueConsumer<Boolean> callback) {

        TopOnManager.getInstance().showInterstitial(new AdBaseListener() {
            @Override
            public void onAdReady() {
                Timber.d("showInterstitialAd --- onAdDisplayed");
            }

            @Override
            public void onAdError(@NotNull String errorInfo) {
                Timber.d("showInterstitialAd --- onAdDisplayFailed,errorInfo is %s", errorInfo);
                if (callback != null) {
                    callback.accept(false);
                }
            }

            @Override
            public void onAdStarted() {
                Timber.d("showInterstitialAd --- onAdHidden");
                interstitialStatistics(adPlacement);
                if (callback != null) {
                    callback.accept(true);
                }
            }
        });
    }

    public void showRewardVideoAd(String scene, @NonNull String placement, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(scene, placement, null, callback);
    }

    /**
     * Passes null for both level and times, so no reward times are derived.
     */
    public void showRewardVideoAd(String scene, @NonNull String placement, @Nullable Object param, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(scene, placement, param, null, null, callback);
    }

    /**
     * Passes a null param and leaves the times decision to the level-based overload below.
     */
    public void showRewardVideoAd(String scene, @NonNull String placement, @Nullable Integer level, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(scene, placement, null, level, callback);
    }

    /**
     * A level of 50 or more is sent as 50 with null times. A lower level gets times from
     * getRewardTimes, and a null level gives null times. For example, stealGold at level 3 sends
     * times 5, while level 60 sends level 50 and times null.
     */
    public void showRewardVideoAd(String scene, @NonNull String placement, @Nullable Object param, @Nullable Integer level, Consumer<AdRewardInfo> callback) {
        if (level != null) {
            if (level >= 50) {
                showRewardVideoAd(scene, placement, param, 50, null, callback);
            } else {
                showRewardVideoAd(scene, placement, param, level, getRewardTimes(scene, level), callback);
            }
        } else {
            showRewardVideoAd(scene, placement, param, level, null, callback);
        }
    }

    public void showRewardVideoAd(String scene, @NonNull String placement, @Nullable Object param, @Nullable Integer level, @Nullable Integer times, Consumer<AdRewardInfo> callback) {
        // Fails at call time instead of inside an ad callback, where the repository is
        // dereferenced.
        if (mAdRewardRepository == null) {
            throw new NullPointerException("AdRewardRepository is null");
        }
        TopOnManager.getInstance().showRewardedVideo(new AdDismissListener() {

            @Override
            public void onAdReady() {
                Timber.d("showRewardVideoAd --- onAdDisplayed");
                // The rewarded video placement is recorded when the ad reports ready, before it is
                // dismissed.
                rewardVideoStatistics(placement);
            }

            @Override
            public void onAdStarted() {
                Timber.d("showRewardVideoAd --- onAdHidden");
            }

            @Override
            public void onAdDismissed() {
                Timber.d("showRewardVideoAd --- onRewarded");
                // For reward scenes the result is delivered on the main thread. Request errors go
                // to RxUtils.errorConsumer, not to the callback. The subscription is tracked so
                // onDestroy cancels it.
                if (mAdRewardRepository.isRewardScene(scene)) {
                    addDisposable(
                            mAdRewardRepository.requestReward(scene, param, level, times)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(callback, RxUtils.errorConsumer)
                    );
                } else {
                    try {
                        // For non-reward scenes the caller gets AdRewardInfo.fake() without any
                        // server request.
                        callback.accept(AdRewardInfo.fake());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAdError(@NotNull String errorInfo) {
                Timber.d("showRewardVideoAd --- onAdDisplayFailed,errorInfo is %s", errorInfo);
                // Reward and extra-chance scenes pass an error info to the caller and then run
                // errorConsumer, which shows the ad_none toast when the info reports an error.
                if (mAdRewardRepository.isRewardScene(scene) || mAdRewardRepository.isExtraChanceScene(scene)) { //任务场景传递广告错误信息
                    consumeRewardInfo(callback, AdRewardInfo.error());
                    try {
                        errorConsumer().accept(AdRewardInfo.error());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Other scenes fall back to an interstitial. If it starts, the caller gets a
                    // fake info; if it fails, the caller gets an error info.
                    showInterstitialAd(placement, success -> { // 非任务场景播放插屏广告
                        if (success) {
                            consumeRewardInfo(callback, AdRewardInfo.fake());
                        } else {
                            consumeRewardInfo(callback, AdRewardInfo.error()); // 播放插屏广告失败，抛错
                        }
                    });
                }
            }
        });
    }

    /**
     * Overload without a scene: it never requests a server reward. Dismissal always yields a fake
     * info, and failure falls back to an interstitial in the same way as non-task scenes.
     */
    public void showRewardVideoAd(@NonNull String placement, Consumer<AdRewardInfo> callback) {
        if (mAdRewardRepository == null) {
            throw new NullPointerException("AdRewardRepository is null");
        }
        TopOnManager.getInstance().showRewardedVideo(new AdDismissListener() {

            @Override
            public void onAdReady() {
                Timber.d("showRewardVideoAd --- onAdDisplayed");
                rewardVideoStatistics(placement);
            }

            @Override
            public void onAdStarted() {
                Timber.d("showRewardVideoAd --- onAdHidden");
            }

            @Override
            public void onAdDismissed() {
                Timber.d("showRewardVideoAd --- onRewarded");
                consumeRewardInfo(callback, AdRewardInfo.fake());
            }

            @Override
            public void onAdError(@NotNull String errorInfo) {
                Timber.d("showRewardVideoAd --- onAdDisplayFailed,errorInfo is %s", errorInfo);
                showInterstitialAd(placement, success -> { // 非任务场景播放插屏广告
                    if (success) {
                        consumeRewardInfo(callback, AdRewardInfo.fake());
                    } else {
                        consumeRewardInfo(callback, AdRewardInfo.error()); // 播放插屏广告失败，抛错
                    }
                });
            }
        });
    }
}
