/*
 * A typed handle on the dialog_big_bonus layout, with final references to three TextViews, close,
 * desc and tip, and no binding variables. The plain bind and inflate methods add DataBindingUtil's
 * default component and call the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_big_bonus and cast the result to this type.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

/**
 * Binding for R.layout.dialog_big_bonus: the close button, the description and the tip.
 */
public abstract class DialogBigBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tip;

  /**
   * The fields are set once here. The subclass passes them as close, desc and tip from slots 1, 2
   * and 3, so this order must match its casts.
   */
  protected DialogBigBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView desc, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.desc = desc;
    this.tip = tip;
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBigBonusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to dialog_big_bonus.
    return (DialogBigBonusBinding)inflateInternal(inflater, R.layout.dialog_big_bonus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBigBonusBinding)inflateInternal(inflater, R.layout.dialog_big_bonus, null, false, component);
  }

  @Deprecated
  public static DialogBigBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBigBonusBinding)bind(component, view, R.layout.dialog_big_bonus);
  }
}
