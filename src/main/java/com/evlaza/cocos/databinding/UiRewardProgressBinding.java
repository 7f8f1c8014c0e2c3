/*
 * Declares the views of R.layout.ui_reward_progress, plus static factories that inflate the layout
 * or bind an existing view. The views are an avatar and an indicator, five level labels, a
 * progress bar and five reward slots, each made of an icon, a bubble tip and the tip's text. There
 * is no bindable variable, so these fields are the only typed access to the views. Undeprecated
 * factories forward to deprecated overloads with DataBindingUtil's default component, and those
 * call the base class with the layout id and cast the result.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.cocos.R;

public abstract class UiRewardProgressBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final View indicator;

  /**
   * One of five level labels, numbered 1 to 5 like the reward slots.
   */
  @NonNull
  public final TextView levelLabel1;

  @NonNull
  public final TextView levelLabel2;

  @NonNull
  public final TextView levelLabel3;

  @NonNull
  public final TextView levelLabel4;

  @NonNull
  public final TextView levelLabel5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reward1;

  /**
   * Bubble tip for reward1, whose text sits in reward1TipText; slots 2 to 5 repeat the same icon,
   * tip and text trio.
   */
  @NonNull
  public final BubbleLayout reward1Tip;

  @NonNull
  public final ShapeTextView reward1TipText;

  @NonNull
  public final ImageView reward2;

  @NonNull
  public final BubbleLayout reward2Tip;

  @NonNull
  public final ShapeTextView reward2TipText;

  @NonNull
  public final ImageView reward3;

  @NonNull
  public final BubbleLayout reward3Tip;

  @NonNull
  public final ShapeTextView reward3TipText;

  @NonNull
  public final ImageView reward4;

  @NonNull
  public final BubbleLayout reward4Tip;

  @NonNull
  public final ShapeTextView reward4TipText;

  @NonNull
  public final ImageView reward5;

  @NonNull
  public final BubbleLayout reward5Tip;

  @NonNull
  public final ShapeTextView reward5TipText;

  /**
   * The 23 views must arrive in declaration order. Most groups share a type, so swapping, for
   * example, reward2Tip and reward3Tip still compiles but points each field at the wrong view.
   */
  protected UiRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatar, View indicator, TextView levelLabel1, TextView levelLabel2, TextView levelLabel3, TextView levelLabel4, TextView levelLabel5, ProgressBar progressBar, ImageView reward1, BubbleLayout reward1Tip, ShapeTextView reward1TipText, ImageView reward2, BubbleLayout reward2Tip, ShapeTextView reward2TipText, ImageView reward3, BubbleLayout reward3Tip, ShapeTextView reward3TipText, ImageView reward4, BubbleLayout reward4Tip, ShapeTextView reward4TipText, ImageView reward5, BubbleLayout reward5Tip, ShapeTextView reward5TipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.indicator = indicator;
    this.levelLabel1 = levelLabel1;
    this.levelLabel2 = levelLabel2;
    this.levelLabel3 = levelLabel3;
    this.levelLabel4 = levelLabel4;
    this.levelLabel5 = levelLabel5;
    this.progressBar = progressBar;
    this.reward1 = reward1;
    this.reward1Tip = reward1Tip;
    this.reward1TipText = reward1TipText;
    this.reward2 = reward2;
    this.reward2Tip = reward2Tip;
    this.reward2TipText = reward2TipText;
    this.reward3 = reward3;
    this.reward3Tip = reward3Tip;
    this.reward3TipText = reward3TipText;
    this.reward4 = reward4;
    this.reward4Tip = reward4Tip;
    this.reward4TipText = reward4TipText;
    this.reward5 = reward5;
    this.reward5Tip = reward5Tip;
    this.reward5TipText = reward5TipText;
  }

  /**
   * With attachToRoot true the view is added to root; with false it stays detached, and root, if
   * non-null, supplies layout parameters only.
   */
  @NonNull
  public static UiRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiRewardProgressBinding)inflateInternal(inflater, R.layout.ui_reward_progress, root, attachToRoot, component);
  }

  /**
   * No parent: the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static UiRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiRewardProgressBinding)inflateInternal(inflater, R.layout.ui_reward_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static UiRewardProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRewardProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiRewardProgressBinding)bind(component, view, R.layout.ui_reward_progress);
  }
}
