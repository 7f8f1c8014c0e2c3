/*
 * A typed handle on the dialog_lucky_bag layout, with final references to the open and close
 * TextViews and no binding variables. The plain bind and inflate methods add DataBindingUtil's
 * default component and call the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_lucky_bag and cast the result to this type.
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
 * Binding for R.layout.dialog_lucky_bag: the open and close buttons.
 */
public abstract class DialogLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView open;

  /**
   * Both fields are set once here and never change, so listeners can be attached right after
   * inflation.
   */
  protected DialogLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.open = open;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLuckyBagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to dialog_lucky_bag.
    return (DialogLuckyBagBinding)inflateInternal(inflater, R.layout.dialog_lucky_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLuckyBagBinding)inflateInternal(inflater, R.layout.dialog_lucky_bag, null, false, component);
  }

  @Deprecated
  public static DialogLuckyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so the binding resolves to dialog_lucky_bag, then casts
    // it to this type.
    return (DialogLuckyBagBinding)bind(component, view, R.layout.dialog_lucky_bag);
  }
}
