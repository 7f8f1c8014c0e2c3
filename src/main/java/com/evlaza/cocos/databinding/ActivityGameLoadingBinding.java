/*
 * Gives typed access to the activity_game_loading layout. It exposes the progress bar, header
 * image and loading text, and holds a GameLoadingViewModel variable; the root layout is not
 * exposed as a field. setViewmodel is left to the subclass, and getViewmodel returns the last
 * stored model or null. The short bind and inflate overloads add the default binding component and
 * delegate to the deprecated ones, which pass the layout resource to the base class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;

public abstract class ActivityGameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView loading;

  @Bindable
  protected GameLoadingViewModel mViewmodel;

  /**
   * The three views are fixed for the binding's lifetime. The root is not passed here.
   */
  protected ActivityGameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, ImageView header, TextView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.loading = loading;
  }

  public abstract void setViewmodel(@Nullable GameLoadingViewModel viewmodel);

  @Nullable
  public GameLoadingViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityGameLoadingBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_game_loading. Only the default component is
    // added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameLoadingBinding)bind(component, view, R.layout.activity_game_loading);
  }

  @Deprecated
  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGameLoadingBinding)inflateInternal(inflater, R.layout.activity_game_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (ActivityGameLoadingBinding)inflateInternal(inflater, R.layout.activity_game_loading, null, false, component);
  }
}
