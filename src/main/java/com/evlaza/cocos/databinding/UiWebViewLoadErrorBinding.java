/*
 * Abstract data binding for the web view load error layout, exposing its Lottie animation, error
 * text and reload row as non-null fields. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.cocos.R;

public abstract class UiWebViewLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView mTvError;

  @NonNull
  public final LinearLayout reload;

  /**
   * Called by the concrete subclass with the views already looked up. The local field count goes
   * to ViewDataBinding for tracking observable fields.
   */
  protected UiWebViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView mTvError, LinearLayout reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.mTvError = mTvError;
    this.reload = reload;
  }

  public static UiWebViewLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWebViewLoadErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one. The cast assumes the binding
    // returned for this layout id is of this type.
    return (UiWebViewLoadErrorBinding)bind(component, view, R.layout.ui_web_view_load_error);
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, root, attachToRoot, component);
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument inflate with no parent and no attachment, so the caller must
    // add the root itself.
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, null, false, component);
  }
}
