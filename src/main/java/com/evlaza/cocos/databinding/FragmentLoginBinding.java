/*
 * Declares the typed view references and the view-model slot for R.layout.fragment_login, plus
 * static factories that inflate that layout or bind an already inflated view. Each non-deprecated
 * factory supplies DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload calls the base class's inflateInternal or bind with the layout id and casts the
 * result. A generated subclass fills the fields through the protected constructor and implements
 * setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;

/**
 * Binding for R.layout.fragment_login: the login buttons and gift animation, or the start and help actions, and the agreement text.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView facebookLogin;

  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final TextView googleLogin;

  @NonNull
  public final TextView guestLogin;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView startGame;

  @NonNull
  public final TextView userAgreement;

  /**
   * Last value passed to setViewmodel and read back by getViewmodel; null until one is set.
   */
  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Argument order must match the field list: six of the eight views are TextViews, so swapping
   * two of them still compiles but wires the wrong views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, TextView facebookLogin, LottieAnimationView giftLottie, TextView googleLogin, TextView guestLogin, TextView help, TextView startGame, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.facebookLogin = facebookLogin;
    this.giftLottie = giftLottie;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.help = help;
    this.startGame = startGame;
    this.userAgreement = userAgreement;
  }

  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, a non-null root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from R.layout.fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
