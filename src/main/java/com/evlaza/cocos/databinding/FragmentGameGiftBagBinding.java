/*
 * Holds typed, final references to the five views of the fragment_game_gift_bag layout, plus a
 * bindable CocosGameViewModel. Static factories inflate or bind that layout through
 * ViewDataBinding with R.layout.fragment_game_gift_bag. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is set only through the abstract
 * setViewmodel and read back through getViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class FragmentGameGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottiePlus;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final ShapeTextView openLeft;

  @NonNull
  public final Space space;

  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Fields are set once here, and the parameter order must match the slot casts in the subclass's
   * super call, which passes 0 local fields.
   */
  protected FragmentGameGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView lottiePlus, ShapeTextView open, ShapeTextView openLeft,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottiePlus = lottiePlus;
    this.open = open;
    this.openLeft = openLeft;
    this.space = space;
  }

  /**
   * The subclass only stores the reference here; it requests no rebind.
   */
  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, null, false, component);
  }

  public static FragmentGameGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_game_gift_bag hierarchy; the cast relies
    // on the layout id resolving to this binding type.
    return (FragmentGameGiftBagBinding)bind(component, view, R.layout.fragment_game_gift_bag);
  }
}
