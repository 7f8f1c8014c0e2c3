/*
 * Declares the views of the president reward dialog, a view model slot and the factory methods for
 * its binding. Callers get an instance through inflate or bind, which pass DataBindingUtil's
 * default component to the deprecated overloads that inflate or bind
 * R.layout.dialog_president_reward. Callers then hand a UnityMatchGameViewModel to setViewmodel,
 * which the subclass implements, and read it back with getViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

/**
 * Binding for R.layout.dialog_president_reward: the chip (symbol) reward, the coin reward, the
 * close and the double-it video button.
 */
public abstract class DialogPresidentRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipAmount;

  @NonNull
  public final ImageView chipReward;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final TextView videoButton;

  /**
   * Holds whatever setViewmodel stored; it stays null until then, so getViewmodel returns null on
   * a fresh binding.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * A subclass passes chipAmount, chipReward, close, coinAmount and videoButton in this order; the
   * field count goes straight to ViewDataBinding.
   */
  protected DialogPresidentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipAmount, ImageView chipReward, TextView close, TextView coinAmount,
      TextView videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAmount = chipAmount;
    this.chipReward = chipReward;
    this.close = close;
    this.coinAmount = coinAmount;
    this.videoButton = videoButton;
  }

  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Attaches a binding to a view that already holds this layout instead of inflating one.
   */
  public static DialogPresidentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPresidentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPresidentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPresidentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPresidentRewardBinding)bind(component, view, R.layout.dialog_president_reward);
  }

  @Deprecated
  @NonNull
  public static DialogPresidentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPresidentRewardBinding)inflateInternal(inflater, R.layout.dialog_president_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPresidentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPresidentRewardBinding)inflateInternal(inflater, R.layout.dialog_president_reward, null, false, component);
  }
}
