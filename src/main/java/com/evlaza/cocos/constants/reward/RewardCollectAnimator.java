/*
 * Plays a one-shot reward overlay on an activity's decor view: a Lottie animation plays while a
 * balance label slides in from the right, and when the animation ends the label slides back out
 * and the overlay is removed. Joy or cash is chosen in the constructor, either directly or from a
 * RewardInfo or GameLevelResponse. show() drives the whole sequence through listener callbacks.
 * The activity and container references are dropped once the sequence finishes, or at once if the
 * type is invalid.
 */
package com.evlaza.cocos.constants.reward;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.UiRewardCollectBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.common.widget.click.SimpleAnimatorListener;
import com.evlaza.common.widget.click.SimpleAnimationListener;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.plugin_game.types.GameLevelResponse;

import java.util.Arrays;

/**
 * Plays a joy or cash reward collect animation over the activity's window,
 * then slides the balance out and removes the overlay.
 */
public class RewardCollectAnimator {
    /**
     * Matched by the switch in show(). Any other int makes show() do nothing but release().
     */
    public static final int JOY_REWARD = 1;

    public static final int CASH_REWARD = 2;

    /**
     * The annotation is checked only by lint and does not stop other ints from reaching the int
     * constructor at run time, so show() checks the value itself.
     */
    @IntDef({JOY_REWARD, CASH_REWARD})
    @interface RewardType {}

    private int rewardType;

    private Activity activity;

    /**
     * Decor view that holds the overlay; set in show() and cleared by release().
     */
    private FrameLayout container;

    public RewardCollectAnimator(Activity activity, @RewardType int rewardType) {
        this.rewardType = rewardType;
        this.activity = activity;
    }

    public RewardCollectAnimator(Activity activity, RewardInfo rewardInfo) {
        this.activity = activity;
        // Any positive cash amount selects cash; zero or a negative amount falls back to joy.
        if (rewardInfo.rewardCash() > 0) {
            this.rewardType = CASH_REWARD;
        } else {
            this.rewardType = JOY_REWARD;
        }
    }

    public RewardCollectAnimator(Activity activity, GameLevelResponse gameLevelResponse) {
        this.activity = activity;
        // TextUtils.equals is null-safe, so a null reward type gives joy. The match is exact and
        // case-sensitive, so "Cash" also gives joy.
        if (TextUtils.equals(gameLevelResponse.rewardType(), "cash")) {
            this.rewardType = CASH_REWARD;
        } else {
            this.rewardType = JOY_REWARD;
        }
    }

    private boolean isValidRewardType(int rewardType) {
        return Arrays.asList(JOY_REWARD, CASH_REWARD).contains(rewardType);
    }

    /**
     * Drops the activity and container references so the animator holds no activity after use.
     */
    private void release() {
        this.activity = null;

        this.container = null;
    }

    public void show() {
        if (isValidRewardType(rewardType)) {
            final UiRewardCollectBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.ui_reward_collect, null, false
            );
            String lottieAssetPath = "";

            switch (rewardType) {
                case JOY_REWARD:
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_joy_60_60,0,0,0);
                    // The label shows the user's current joy balance read from App, with grouping
                    // separators, not the reward amount.
                    binding.selfProperty.setText(NumberFormatUtils.formatWithGrouping(App.getInstance().getUserProperty().joy_amount()));
                    SoundPlayer.getInstance().playCoinFall();
                    lottieAssetPath = "lottie/joy_collect.json";
                    break;
                case CASH_REWARD:
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_cash_60_60,0,0,0);
                    binding.selfProperty.setText(NumberFormatUtils.formatCoinsAmount(App.getInstance().getUserProperty().cash_balance().balance()));
                    SoundPlayer.getInstance().playMoneyFall();
                    lottieAssetPath = "lottie/cash_collect.json";
                    break;
            }
            binding.rewardLottie.setAnimation(lottieAssetPath);
            // Zero repeats means one play, so the end callback fires once and starts the
            // slide-out.
            binding.rewardLottie.setRepeatCount(0);

            // The decor view is cast to FrameLayout so the overlay sits above all the activity's
            // content.
            this.container = (FrameLayout) activity.getWindow().getDecorView();

            this.container.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));

            SimpleAnimatorListener listener = new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // Removing the listener first keeps a later end event from starting a second
                    // slide-out.
                    binding.rewardLottie.removeAllAnimatorListeners();
                    binding.rewardLottie.setVisibility(View.GONE);
                    slideOutAndRemove(binding);
                }
            };
            binding.rewardLottie.addAnimatorListener(listener);
            binding.rewardLottie.playAnimation();

            // The label slides in while the Lottie animation plays; it slides out only when that
            // animation ends.
            slideIn(binding);
        } else {
            release();
        }
    }

    private void slideIn(UiRewardCollectBinding binding) {
        binding.selfProperty.setVisibility(View.VISIBLE);

        // From-X is one parent width to the right and to-X is zero, so the label enters from the
        // right edge; Y does not move.
        TranslateAnimation slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f
        );
        slideInAnimation.setDuration(1000);
        slideInAnimation.setInterpolator(new FastOutSlowInInterpolator());
        binding.selfProperty.startAnimation(slideInAnimation);
    }

    private void slideOutAndRemove(UiRewardCollectBinding binding) {
        // Mirror of slideIn, moving from zero to one parent width so the label leaves toward the
        // right edge, speeding up as it goes.
        TranslateAnimation slideOutAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f
        );

        slideOutAnimation.setDuration(1000);
        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
        slideOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);

                binding.selfProperty.setVisibility(View.GONE);
                // removeView is skipped while the activity is finishing; release() runs either
                // way.
                if (!activity.isFinishing()) {
                    container.removeView(binding.getRoot());
                }
                release();
            }
        });
        binding.selfProperty.startAnimation(slideOutAnimation);
    }

}
