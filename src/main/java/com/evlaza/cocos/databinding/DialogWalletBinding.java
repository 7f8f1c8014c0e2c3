/*
 * Holds typed, final references to the thirteen views of the dialog_wallet layout, plus a bindable
 * CocosGameViewModel. Static factories inflate or bind that layout through ViewDataBinding with
 * R.layout.dialog_wallet. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setViewmodel. The concrete subclass implements that setter to flag the change and schedule the
 * balance text updates, and getViewmodel returns whatever was last set.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.ShapeLinearLayout;

public abstract class DialogWalletBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final StrokeTextView btnExchange;

  @NonNull
  public final ImageView btnMusic;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final StrokeTextView btnWithdraw;

  @NonNull
  public final StrokeTextView cashBalance;

  @NonNull
  public final ShapeLinearLayout cashLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final StrokeTextView joyBalance;

  @NonNull
  public final ShapeLinearLayout joyLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView userAgreement;

  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Fields are set once here, and the parameter order must agree with the slot casts in the
   * subclass's super call. That call passes 2 as _localFieldCount for the two balances it
   * observes.
   */
  protected DialogWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, ImageView btnClose, StrokeTextView btnExchange, ImageView btnMusic,
      ImageView btnSound, StrokeTextView btnWithdraw, StrokeTextView cashBalance,
      ShapeLinearLayout cashLayout, RelativeLayout content, StrokeTextView joyBalance,
      ShapeLinearLayout joyLayout, TextView nickname, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnClose = btnClose;
    this.btnExchange = btnExchange;
    this.btnMusic = btnMusic;
    this.btnSound = btnSound;
    this.btnWithdraw = btnWithdraw;
    this.cashBalance = cashBalance;
    this.cashLayout = cashLayout;
    this.content = content;
    this.joyBalance = joyBalance;
    this.joyLayout = joyLayout;
    this.nickname = nickname;
    this.userAgreement = userAgreement;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so both balance texts
   * refresh from the new view model.
   */
  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogWalletBinding>inflateInternal(inflater, R.layout.dialog_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<DialogWalletBinding>inflateInternal(inflater, R.layout.dialog_wallet, null, false, component);
  }

  public static DialogWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_wallet hierarchy; the cast relies on the
    // layout id resolving to this binding type.
    return (DialogWalletBinding)bind(component, view, R.layout.dialog_wallet);
  }
}
