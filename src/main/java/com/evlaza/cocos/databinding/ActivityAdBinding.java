/*
 * Gives typed access to the activity_ad layout by exposing its root RelativeLayout as adRoot, plus
 * bind and inflate entry points. The short overloads fill in the default binding component and
 * forward to the deprecated ones. Those pass the layout resource to the base class, so the
 * matching concrete binding gets built.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRoot;

  /**
   * _localFieldCount goes straight to the base class. The subclass supplies the root view itself
   * as adRoot.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRoot = adRoot;
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    // The view must already hold this layout's inflated tree. Only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdBinding)inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, no parent layout params are applied, and the caller must add
    // the returned root to a container.
    return (ActivityAdBinding)inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }
}
