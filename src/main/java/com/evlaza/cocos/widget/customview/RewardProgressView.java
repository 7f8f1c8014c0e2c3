/*
 * Shows up to five reward slots along a progress bar, each with an icon, a score label and, for
 * unreached chests, a bubble with a random cash amount. setRewardData stores the score and the
 * list, then for each list position updates that slot's views, the bar and the indicator. The bar
 * and indicator move only at the slot whose needScore equals the score exactly. They animate in
 * from the previous slot unless missOrRewardNone is set or the slot is the first.
 */
package com.evlaza.cocos.widget.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.UiRewardProgressBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.support.RandomUtils;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.model.plugin_game.types.GameLevelReward;

import timber.log.Timber;

import java.util.List;

public class RewardProgressView extends FrameLayout {
  private UiRewardProgressBinding binding;

  /**
   * Set only by setRewardData, and every refresh helper indexes it by slot position.
   */
  private List<GameLevelReward> rewards;
  private int score ;
  /**
   * When true, the matching slot is shown at once instead of animating in from the previous slot.
   */
  private boolean missOrRewardNone;

  /**
   * Defaults kept when the layout attributes leave the icons out.
   */
  private @DrawableRes int normalIconRes = R.drawable.ic_reward_normal;
  private @DrawableRes int chestIconRes = R.drawable.ic_reward_box;

  public RewardProgressView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Positions past 4 have no slot views, so the switches in updateRewardItem and positionIndicator
   * ignore them.
   */
  private void refreshRewards() {
    if (binding != null) {
      for (int i = 0; i < rewards.size(); i++) {
        updateRewardItem(binding, i);
        updateProgressBar(binding, i);
        updateIndicator(binding, i);
      }
    }
  }

  /**
   * Progress is 20 per slot. Example: a score equal to slot 3's needScore animates the bar
   * linearly from 40 to 60 over 1500 ms, or sets 60 directly when missOrRewardNone is true. If no
   * slot matches the score exactly, the bar keeps its previous value.
   */
  private void updateProgressBar(UiRewardProgressBinding binding, int position) {

    if (score == rewards.get(position).needScore()) {
      if (!missOrRewardNone&&position != 0) {
        int progress = (position - 1) * 20;
        binding.progressBar.setProgress(progress);
        ValueAnimator animator = ValueAnimator.ofInt(progress, progress + 20);
        animator.addUpdateListener(valueAnimator -> {
          int value = (int) valueAnimator.getAnimatedValue();
          binding.progressBar.setProgress(value);
        });
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
      } else {
        binding.progressBar.setProgress(position * 20);
      }
    }
  }

  /**
   * Slot 0 is bound inline rather than through bindRewardViews. Its chest bubble uses a fixed 500
   * to 2000 range without the getJoyPerCent scaling, and a non-chest reward with needScore 0 shows
   * the default level image.
   */
  private void updateRewardItem(UiRewardProgressBinding binding, int position) {
    switch (position) {
      case 0: {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 keeps full colour for reached rewards, and 0 turns the icon grey.
        colorMatrix.setSaturation(isRewardReached(position) ? 1 : 0);
        binding.reward1.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        binding.levelLabel1.setText(String.valueOf(rewards.get(position).needScore()));
        if (rewards.get(position).isChest()) {
          // The bubble appears only while the chest is out of reach, and its amount is drawn anew
          // on each refresh.
          if (!isRewardReached(position)) {
            binding.reward1Tip.setVisibility(View.VISIBLE);
            binding.reward1TipText.setText(getContext().getString(R.string.cash_string_formatter, App.getInstance().getCurrencySymbol(), NumberFormatUtils.formatCoinsAmount(RandomUtils.nextInRange(500, 2000 + 1))));
          } else {
            // INVISIBLE rather than GONE, so the slot keeps its space in the layout.
            binding.reward1Tip.setVisibility(View.INVISIBLE);
            binding.reward1TipText.setText(null);
          }

          binding.reward1.setImageResource(chestIconRes);
        } else {
          if (rewards.get(position).needScore()==0)
            binding.reward1.setImageResource(R.drawable.level_img_default);
          else
          binding.reward1.setImageResource(normalIconRes);

          binding.reward1Tip.setVisibility(View.INVISIBLE);
          binding.reward1TipText.setText(null);
        }

        break;
      }
      case 1: {
        bindRewardViews(position, binding.reward2Tip, binding.reward2TipText, binding.reward2, binding.levelLabel2);
        break;
      }
      case 2: {
        bindRewardViews(position, binding.reward3Tip, binding.reward3TipText, binding.reward3, binding.levelLabel3);
        break;
      }
      case 3: {
        bindRewardViews(position, binding.reward4Tip, binding.reward4TipText, binding.reward4, binding.levelLabel4);
        break;
      }
      case 4: {
        bindRewardViews(position, binding.reward5Tip, binding.reward5TipText, binding.reward5, binding.levelLabel5);
        break;
      }
    }
  }
  /**
   * Only stores the flag, which is read during the next setRewardData call.
   */
  public void setMissOrRewardNone(boolean rewardNone) {
    this.missOrRewardNone = rewardNone;
  }

  public RewardProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public RewardProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Custom icons come from the RewardProgressLayout styleable. A missing attribute or a failure
    // while reading keeps the defaults, and the array is recycled either way.
    if (attrs != null) {
      TypedArray typedArray = null;
      try {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.RewardProgressLayout);
        normalIconRes = typedArray.getResourceId(R.styleable.RewardProgressLayout_rewardNormalIcon, R.drawable.ic_reward_normal);
        chestIconRes = typedArray.getResourceId(R.styleable.RewardProgressLayout_rewardChestIcon, R.drawable.ic_reward_box);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (typedArray != null) {
          typedArray.recycle();
        }
      }
    }
    // Inflates the layout attached to this view, so binding is non-null from here on.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_reward_progress, this, true);


  }

  /**
   * Like updateProgressBar, this acts only at the slot whose needScore equals the score. Example:
   * an animated match at slot 2 anchors the indicator to reward_2 (position 1), then slides it and
   * the avatar 65dp over 1500 ms, the same duration as the bar.
   */
  private void updateIndicator(UiRewardProgressBinding binding, int position) {

    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.indicator.getLayoutParams();
    if (score == rewards.get(position).needScore()) {
      // Each refresh starts from the slot itself, so an earlier slide does not add to this one.
      binding.indicator.setTranslationX(0);
      binding.avatar.setTranslationX(0);
      if (!missOrRewardNone&&position != 0) {
        // The indicator starts on the previous slot, then slides 65dp together with the avatar.
        positionIndicator(binding, layoutParams, position - 1);
        binding.indicator.animate()
            .translationXBy(DensityUtils.dpToPx(getContext(), 65))
            .setDuration(1500)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .start();
        binding.avatar.animate()
            .translationXBy(DensityUtils.dpToPx(getContext(), 65))
            .setDuration(1500)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .start();
      } else {
        positionIndicator(binding, layoutParams, position);

      }

    }
  }

  /**
   * Constrains start and end to the chosen reward view and reapplies the params so the layout
   * updates. Positions outside 0 to 4 reapply them unchanged.
   */
  private void positionIndicator(UiRewardProgressBinding binding, ConstraintLayout.LayoutParams layoutParams, int position) {
    switch (position) {
      case 0: {
        layoutParams.startToStart = R.id.reward_1;
        layoutParams.endToEnd = R.id.reward_1;
        break;
      }
      case 1: {
        layoutParams.startToStart = R.id.reward_2;
        layoutParams.endToEnd = R.id.reward_2;
        break;
      }
      case 2: {
        layoutParams.startToStart = R.id.reward_3;
        layoutParams.endToEnd = R.id.reward_3;
        break;
      }
      case 3: {
        layoutParams.startToStart = R.id.reward_4;
        layoutParams.endToEnd = R.id.reward_4;
        break;
      }
      case 4: {
        layoutParams.startToStart = R.id.reward_5;
        layoutParams.endToEnd = R.id.reward_5;
        break;
      }
    }
    binding.indicator.setLayoutParams(layoutParams);
  }

  /**
   * Binds slots 1 to 4. The caller passes that slot's bubble, bubble text, icon and score label.
   */
  private void bindRewardViews(int position,
      BubbleLayout tipLayout,
      ShapeTextView tipText,
      ImageView rewardIcon,
      TextView levelLabel) {
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(isRewardReached(position) ? 1 : 0);
    rewardIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    levelLabel.setText(String.valueOf(rewards.get(position).needScore()));
    if (rewards.get(position).isChest()) {
      if (!isRewardReached(position)) {
        tipLayout.setVisibility(View.VISIBLE);
        // Bounds scale with getJoyPerCent(). For example, a value of 2 gives 1000 and 4001; 0
        // gives 0 and 1.
        tipText.setText(getContext().getString(R.string.cash_string_formatter, App.getInstance().getCurrencySymbol(), NumberFormatUtils.formatCoinsAmount(RandomUtils.nextInRange(500*App.getInstance().getJoyPerCent(), 2000*App.getInstance().getJoyPerCent() + 1))));
      } else {
        tipLayout.setVisibility(View.INVISIBLE);
        tipText.setText(null);
      }
      rewardIcon.setImageResource(chestIconRes);
    } else {
      rewardIcon.setImageResource(normalIconRes);
      tipLayout.setVisibility(View.INVISIBLE);
      tipText.setText(null);
    }
  }

  /**
   * Reached means the score is at or above needScore, so every slot up to the score shows in
   * colour, not only the matching one.
   */
  private boolean isRewardReached(int position) {
    Timber.d("size is %s,position is %s", rewards.size(), position);
    return score >= rewards.get(position).needScore();
  }

  /**
   * Both values are stored before the refresh, because every helper compares them.
   */
  public void setRewardData(List<GameLevelReward> rewards,
      int score
      ) {
    this.score = score;
    this.rewards = rewards;
    refreshRewards();
  }
}
