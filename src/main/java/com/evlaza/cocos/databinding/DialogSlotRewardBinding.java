/*
 * Holds typed, final references to the seven views of the dialog_slot_reward layout and offers
 * static factories that either inflate that layout or attach to a hierarchy that is already
 * inflated. Every factory goes through ViewDataBinding (inflateInternal or bind) with
 * R.layout.dialog_slot_reward, which returns the concrete subclass that fills these fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The layout declares no
 * variables, so the binding only exposes views.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.R;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogSlotRewardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView adButton;

  @NonNull
  public final ShapeTextView button;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView topImg;

  /**
   * Each field is assigned exactly once here from the subclass's super call, so the parameter
   * order must match the slot casts made there; _localFieldCount is the number of observables the
   * subclass may watch.
   */
  protected DialogSlotRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView adButton, ShapeTextView button, LottieAnimationView lottie,
      TextView rewardAmount, LottieAnimationView rewardBoxLottie, Space space, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.button = button;
    this.lottie = lottie;
    this.rewardAmount = rewardAmount;
    this.rewardBoxLottie = rewardBoxLottie;
    this.space = space;
    this.topImg = topImg;
  }

  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, null, false, component);
  }

  public static DialogSlotRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlotRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_slot_reward hierarchy; the cast relies on
    // that layout id resolving to this binding type.
    return (DialogSlotRewardBinding)bind(component, view, R.layout.dialog_slot_reward);
  }
}
