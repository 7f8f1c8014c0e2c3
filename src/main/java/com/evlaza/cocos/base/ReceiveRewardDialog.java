/*
 * Shows a full-screen reward dialog reached through the route "/receive_reward/dialog". It shows
 * joy and/or cash amounts, a medium-rectangle ad in portrait, and two buttons. The ad button
 * reports an amount through the callback from setAdObtainAction and decrements the remaining
 * game-ad count. The close button only works after a three-second countdown and reports -1. Route
 * arguments fill the @Autowired fields. On dismiss, a collect animation for the main reward type
 * plays unless it is turned off.
 */
package com.evlaza.cocos.base;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.R;
import com.evlaza.cocos.constants.reward.RewardCollectAnimator;
import com.evlaza.cocos.databinding.DialogReceiveRewardBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.cocos.widget.ad.AdCounter;
import com.evlaza.cocos.widget.ad.MrecAdController;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.widget.click.SimpleAnimatorListener;
import com.evlaza.model.ad.types.RewardInfo;

import java.util.concurrent.TimeUnit;

@Route(path = "/receive_reward/dialog")
public class ReceiveRewardDialog extends BaseDialogFragment<NoViewModel, DialogReceiveRewardBinding> {

    /**
     * Created only in portrait with an attached activity, and released and nulled in unbindViews.
     */
    private MrecAdController mMrecAdController;
    /**
     * Receives the reward amount from the ad button, or -1 from the close button. It is cleared in
     * unbindViews so the host is not called after the views are gone.
     */
    private ValueConsumer<Integer> mObtainAction;
    // 0: none, 1: joy, 2: cash
    private int mMainRewardType;
    /**
     * Marked required, but a missing value is only logged, and bindViews reads it without a null
     * check.
     */
    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;
    @Autowired(name = "source", required = true)
    String mSource;
    @Autowired(name = "title")
    String mTitle;
    @Autowired(name = "extra_content")
    String mExtraContent;
    @Autowired(name = "ad_reward_button")
    String mAdRewardButton;
    @Autowired(name = "header_image_res")
    int mHeaderImageRes;
    @Autowired(name = "collect_animator_hide")
    boolean mCollectAnimatorHide;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Height is the full screen height from DensityUtils, not wrap content.
        return DensityUtils.getScreenHeight();
    }

    /**
     * Neither outside taps nor back press dismiss the dialog, so it closes through its buttons.
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_receive_reward;
    }

    @SuppressLint("StringFormatMatches")
    private void setRewardButton() {
        // Falls back to a string resource when no button label was passed.
        if (TextUtils.isEmpty(mAdRewardButton)) {
            mDataBinding.adRewardButton.setText(getString(R.string.treasure_box_approximate_amount));
        } else {
            mDataBinding.adRewardButton.setText(mAdRewardButton);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        // The bubble is hidden when the count is zero or negative; otherwise the count, for
        // example 3, is formatted into the hint text.
        int adLeftCount = AdCounter.getGameAdLeftCount();
        if (adLeftCount <= 0) {
            mDataBinding.adLeft.setVisibility(View.GONE);
        } else {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(getString(R.string.plugin_game_gift_bag_open_hint, adLeftCount));
        }
    }

    private void initAd() {
        final FragmentActivity activity = getActivity();
        if (null != activity) {
            // The ad container is handed to the controller, which is tagged with this dialog's
            // source.
            mMrecAdController = new MrecAdController(activity, mDataBinding.adContainer, mSource);
            mMrecAdController.load();
        }
    }

    private int getAdRewardJoyAmount() {
       // A joy-only reward returns its own amount; for example, cash 0 and joy 120 gives 120. Any
       // cash, or no joy, gives the fixed 50.
       if (mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0) {
           return mRewardInfo.rewardJoy();
       }
       return 50;
    }

    // counts down 3..0 before the close button becomes usable
    private void delayShowClose() {
        // interval(0, 1 s).take(4) emits 0 to 3 at 0, 1, 2 and 3 seconds, so the button shows 3, 2
        // and 1. On tick 3 the text is cleared and the close icon is set. The close handler acts
        // only on empty text, so it works after that fourth tick.
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mDataBinding.close.setText(String.valueOf(3 - aLong));
                    if (aLong == 3) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, RxUtils.ignoreErrorConsumer));
    }

    @Override
    protected void bindViews(View view) {
        // In landscape no ad controller is made and the container is hidden.
        if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
            initAd();
        } else {
            mDataBinding.adContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mDataBinding.title.setText(mTitle);
        }
        // When both joy and cash are positive, the cash check runs second, so mMainRewardType ends
        // as CASH_REWARD.
        if (mRewardInfo.rewardJoy() > 0) {
            mMainRewardType = RewardCollectAnimator.JOY_REWARD;
            mDataBinding.joyReward.setText(NumberFormatUtils.formatCount(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }
        if (mRewardInfo.rewardCash() > 0) {
            mMainRewardType = RewardCollectAnimator.CASH_REWARD;
            mDataBinding.cashReward.setText(NumberFormatUtils.formatCoinsCompact(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mExtraContent)) {
            mDataBinding.extraContent.setVisibility(View.VISIBLE);
            mDataBinding.extraContent.setText(mExtraContent);
        }
        // 0 means no header resource was passed, so the layout's own image stays.
        if (0 != mHeaderImageRes) {
            mDataBinding.header.setImageResource(mHeaderImageRes);
        }

        setRewardButton();
        showAdBubble();

        listenOnClick(mDataBinding.adReward, v -> {
            EventTracker.logEventWithContentType("custom_dialog_video_button_click", mSource);
            SmAntiFraud.track("onClick", String.valueOf(v.getId()),null);
            if (null != mObtainAction) {
                // Positive reward points take precedence over the joy amount. The ad count is
                // decremented only when a callback is set, and the dialog closes either way.
                if (mRewardInfo.rewardPoints() > 0) {
                    mObtainAction.accept(mRewardInfo.rewardPoints());
                } else {
                    mObtainAction.accept(getAdRewardJoyAmount());
                }
                AdCounter.decrementGameAdLeftCount();
            }
            safeDismiss();
        });

        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()),null);
            // Non-empty text means the countdown is still running, so taps are ignored until it
            // ends.
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                if (null != mObtainAction) {
                    mObtainAction.accept(-1);
                }
                safeDismiss();
            }
        });

        delayShowClose();

        mDataBinding.lottie.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the animation view once it has played.
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void unbindViews() {
        // Releases the ad, drops the listeners and the callback, and clears the ad views, so
        // nothing holds onto the torn-down binding.
        if (null != mMrecAdController) {
            mMrecAdController.release();
            mMrecAdController = null;
        }
        mDataBinding.lottie.removeAllAnimatorListeners();
        mObtainAction = null;
        mDataBinding.adContainer.removeAllViews();
    }

    private void behindDismissAction() {
        // Skipped when collect_animator_hide is set, when the dialog is detached, or when no
        // reward type was chosen (0).
        if (mCollectAnimatorHide) return;
        if (null == getActivity()) return;
        if (mMainRewardType == 0) return;
        new RewardCollectAnimator(getActivity(), mMainRewardType).show();
    }

    @Override
    protected void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", mSource);
    }

    public void setAdObtainAction(ValueConsumer<Integer> adObtainAction) {
        mObtainAction = adObtainAction;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the parent's dismiss handling, so the collect animation follows every
        // dismissal, including the ones from safeDismiss.
        behindDismissAction();
    }
}
