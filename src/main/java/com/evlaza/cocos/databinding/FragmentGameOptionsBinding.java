/*
 * Typed handle for the fragment_game_options layout. It holds one public final field for each view
 * with an id, plus a CocosGameViewModel slot that a concrete subclass turns into text and
 * visibility. Callers get an instance from an inflate or bind factory and then call setViewmodel.
 * Every factory resolves to the same layout resource, so this field list and the layout have to
 * stay in step.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.customview.OptionItemLayout;
import com.evlaza.common.widget.customview.ShapeLinearLayout;
import com.evlaza.common.widget.customview.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentGameOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final ShapeTextView copyCode;

  @NonNull
  public final OptionItemLayout customer;

  @NonNull
  public final Switch effectSwitch;

  @NonNull
  public final OptionItemLayout inviteCode;

  @NonNull
  public final TextView joyBalance;

  @NonNull
  public final OptionItemLayout joySpin;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final Switch musicSwitch;

  @NonNull
  public final OptionItemLayout offerWall;

  @NonNull
  public final OptionItemLayout scratchCard;

  @NonNull
  public final ShapeLinearLayout setting;

  @NonNull
  public final OptionItemLayout survey;

  @NonNull
  public final View topBg;

  @NonNull
  public final OptionItemLayout withdraw;

  /**
   * Stays null until setViewmodel runs; in the shown code only that method writes it, and
   * getViewmodel returns it as stored.
   */
  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Receives views already found in the inflated layout and stores them unchanged;
   * _localFieldCount is the number of observable listener slots the subclass uses, passed straight
   * to the superclass.
   */
  protected FragmentGameOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView cashBalance, ShapeTextView copyCode, OptionItemLayout customer,
      Switch effectSwitch, OptionItemLayout inviteCode, TextView joyBalance, OptionItemLayout joySpin,
      ShapeTextView loginButton, Switch musicSwitch, OptionItemLayout offerWall, OptionItemLayout scratchCard,
      ShapeLinearLayout setting, OptionItemLayout survey, View topBg, OptionItemLayout withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cashBalance = cashBalance;
    this.copyCode = copyCode;
    this.customer = customer;
    this.effectSwitch = effectSwitch;
    this.inviteCode = inviteCode;
    this.joyBalance = joyBalance;
    this.joySpin = joySpin;
    this.loginButton = loginButton;
    this.musicSwitch = musicSwitch;
    this.offerWall = offerWall;
    this.scratchCard = scratchCard;
    this.setting = setting;
    this.survey = survey;
    this.topBg = topBg;
    this.withdraw = withdraw;
  }

  /**
   * Left abstract so the subclass can both store the value and mark its bound views for a rebind.
   */
  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_game_options instead of inflating a
   * new one.
   */
  public static FragmentGameOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this view and layout id through the superclass and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentGameOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameOptionsBinding)bind(component, view, R.layout.fragment_game_options);
  }
}
