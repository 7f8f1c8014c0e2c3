/*
 * Declares the eleven views of the receive reward dialog, among them a banner ad container, a
 * Lottie animation view and the ad reward row, together with the factory methods for its binding.
 * The plain inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.dialog_receive_reward and cast the result to this
 * type. Subclasses supply every view through the protected constructor.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.cocos.R;

/**
 * Holds no data variables; callers reach the views only through the public final fields.
 */
public abstract class DialogReceiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final TextView adLeft;

  @NonNull
  public final LinearLayout adReward;

  @NonNull
  public final TextView adRewardButton;

  @NonNull
  public final TextView cashReward;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView extraContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView title;

  /**
   * The eleven views arrive in alphabetical order of their field names, from adContainer to title.
   * If a subclass passed two views of the same type in another order, the wrong view would be
   * stored under that name.
   */
  protected DialogReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer, TextView adLeft, LinearLayout adReward, TextView adRewardButton, TextView cashReward, TextView close, TextView extraContent, ImageView header, TextView joyReward, LottieAnimationView lottie, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLeft = adLeft;
    this.adReward = adReward;
    this.adRewardButton = adRewardButton;
    this.cashReward = cashReward;
    this.close = close;
    this.extraContent = extraContent;
    this.header = header;
    this.joyReward = joyReward;
    this.lottie = lottie;
    this.title = title;
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReceiveRewardBinding)inflateInternal(inflater, R.layout.dialog_receive_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReceiveRewardBinding)inflateInternal(inflater, R.layout.dialog_receive_reward, null, false, component);
  }

  public static DialogReceiveRewardBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveRewardBinding)bind(component, view, R.layout.dialog_receive_reward);
  }
}
