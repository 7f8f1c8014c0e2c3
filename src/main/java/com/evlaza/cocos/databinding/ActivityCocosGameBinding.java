/*
 * Gives typed access to the activity_cocos_game layout. It exposes the ad container, the close
 * banner image, the loading mask and the root parent layout, and holds a CocosGameViewModel
 * variable. The concrete subclass implements setViewmodel, and getViewmodel returns whatever was
 * last stored, or null before any set. The short bind and inflate overloads supply the default
 * binding component and forward to the deprecated overloads, which hand the layout resource to the
 * base class.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.AspectRatioFrameLayout;

public abstract class ActivityCocosGameBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout adContainer;

  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final FrameLayout cocosLoadingMask;

  @NonNull
  public final RelativeLayout parent;

  @Bindable
  protected CocosGameViewModel mViewmodel;

  /**
   * Each view is assigned once here and stays final. Callers reach the views directly as fields.
   */
  protected ActivityCocosGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioFrameLayout adContainer, ImageView closeBanner, FrameLayout cocosLoadingMask,
      RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.closeBanner = closeBanner;
    this.cocosLoadingMask = cocosLoadingMask;
    this.parent = parent;
  }

  public abstract void setViewmodel(@Nullable CocosGameViewModel viewmodel);

  @Nullable
  public CocosGameViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityCocosGameBinding bind(@NonNull View view) {
    // The view must come from this layout. Only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCocosGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCocosGameBinding)bind(component, view, R.layout.activity_cocos_game);
  }

  @Deprecated
  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCocosGameBinding)inflateInternal(inflater, R.layout.activity_cocos_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the root is not attached, so the caller adds the returned root to a
    // container.
    return (ActivityCocosGameBinding)inflateInternal(inflater, R.layout.activity_cocos_game, null, false, component);
  }
}
