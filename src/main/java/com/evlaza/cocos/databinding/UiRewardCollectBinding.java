/*
 * Holds the two views of R.layout.ui_reward_collect, a Lottie animation and a text view, and the
 * static factories that inflate the layout or bind an existing view. No variable setter is
 * declared, so these fields are the only typed access to the views. The undeprecated factories
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.R;

public abstract class UiRewardCollectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView rewardLottie;

  @NonNull
  public final TextView selfProperty;

  /**
   * Only a subclass calls this, passing the animation view first and the text view second.
   */
  protected UiRewardCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView rewardLottie, TextView selfProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardLottie = rewardLottie;
    this.selfProperty = selfProperty;
  }

  /**
   * When attachToRoot is true the view joins root; otherwise root, if non-null, only supplies
   * layout parameters.
   */
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiRewardCollectBinding)inflateInternal(inflater, R.layout.ui_reward_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiRewardCollectBinding)inflateInternal(inflater, R.layout.ui_reward_collect, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static UiRewardCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRewardCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiRewardCollectBinding)bind(component, view, R.layout.ui_reward_collect);
  }
}
