/*
 * A typed handle on the dialog_cocos_exit layout, with final references to the content text and
 * the ok and cancel TextViews, and no binding variables. The plain bind and inflate methods add
 * DataBindingUtil's default component and call the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_cocos_exit and cast the result.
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
 * Binding for R.layout.dialog_cocos_exit: the message and the OK and cancel buttons.
 */
public abstract class DialogCocosExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  /**
   * The parameters run cancel, content, ok, but the subclass fills them from slots 3, 1 and 2.
   * Reordering either side would swap which button is which.
   */
  protected DialogCocosExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCocosExitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to dialog_cocos_exit.
    return (DialogCocosExitBinding)inflateInternal(inflater, R.layout.dialog_cocos_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCocosExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCocosExitBinding)inflateInternal(inflater, R.layout.dialog_cocos_exit, null, false, component);
  }

  @Deprecated
  public static DialogCocosExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCocosExitBinding)bind(component, view, R.layout.dialog_cocos_exit);
  }
}
