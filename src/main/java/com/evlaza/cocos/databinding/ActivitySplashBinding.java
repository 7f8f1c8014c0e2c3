/*
 * Gives typed access to the activity_splash layout. It exposes the app name text, logo image, logo
 * layer view, splash container and root ConstraintLayout, and holds a SplashViewModel variable.
 * The concrete subclass implements setViewmodel, and getViewmodel returns the last stored model or
 * null. The short bind and inflate overloads add the default binding component and forward to the
 * deprecated overloads, which pass the layout resource to the base class.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View logoLayer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ConstraintLayout start;

  @Bindable
  protected SplashViewModel mViewmodel;

  /**
   * start is the root view. logoLayer is typed as a plain View, so no widget-specific methods are
   * available on it without a cast.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView logo, View logoLayer, FrameLayout splashContainer,
      ConstraintLayout start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.logo = logo;
    this.logoLayer = logoLayer;
    this.splashContainer = splashContainer;
    this.start = start;
  }

  public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

  @Nullable
  public SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_splash. Only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
