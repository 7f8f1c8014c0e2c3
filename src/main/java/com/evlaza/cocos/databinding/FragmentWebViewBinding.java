/*
 * Declares the web view and its error container for R.layout.fragment_web_view along with the
 * view-model slot, and offers static factories that inflate the layout or bind an existing view.
 * Undeprecated factories add DataBindingUtil's default component and forward to the deprecated
 * ones. Those call the base class with the layout id and cast the result.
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
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.cocos.widget.customview.SystemWebView;

/**
 * Binding for R.layout.fragment_web_view: the page and the container of its load-error view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final SystemWebView webView;

  /**
   * Only setViewmodel in the subclass writes this; getViewmodel returns it as is, possibly null.
   */
  @Bindable
  protected WebViewViewModel mViewmodel;

  /**
   * Called from the subclass with the container first and the web view second.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorContainer,
      SystemWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable WebViewViewModel viewmodel);

  @Nullable
  public WebViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Wraps an already inflated fragment_web_view hierarchy instead of inflating it again.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters and the view stays
   * detached.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebViewBinding)inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebViewBinding)inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }
}
