/*
 * A typed handle on the activity_unity_match_game layout. It keeps final references to its two
 * FrameLayouts and to the view model variable, and offers static bind and inflate entry points.
 * The plain overloads add DataBindingUtil's default component and call the deprecated overloads,
 * which do the work through ViewDataBinding's bind or inflateInternal with the layout id and then
 * cast the result to this type. A concrete subclass supplies setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

/**
 * Binding for R.layout.activity_unity_match_game. gameView hosts the Unity player and adContainer
 * the bottom banner.
 */
public abstract class ActivityUnityMatchGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout gameView;

  /**
   * The subclass's setViewmodel writes this field and getViewmodel reads it back. It stays null
   * until a model is set.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * The fields are set only here. The subclass passes its array slots 2 and 1 as adContainer and
   * gameView, so this parameter order must match those casts.
   */
  protected ActivityUnityMatchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout gameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.gameView = gameView;
  }

  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityUnityMatchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityMatchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the binding matches activity_unity_match_game,
    // then casts it to this type.
    return (ActivityUnityMatchGameBinding)bind(component, view, R.layout.activity_unity_match_game);
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUnityMatchGameBinding)inflateInternal(inflater, R.layout.activity_unity_match_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUnityMatchGameBinding)inflateInternal(inflater, R.layout.activity_unity_match_game, null, false, component);
  }
}
