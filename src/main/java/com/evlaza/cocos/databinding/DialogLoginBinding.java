/*
 * A typed handle on the dialog_login layout, with final references to the btnWechat, btnClose and
 * userAgreement TextViews, and no binding variables. The plain bind and inflate methods add
 * DataBindingUtil's default component and call the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_login and cast the result to this
 * type.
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
 * Binding for R.layout.dialog_login: the WeChat login button, the close button and the agreement text.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView userAgreement;

  /**
   * The fields are set once here. The subclass fills btnClose, btnWechat and userAgreement from
   * slots 1, 2 and 3, so this order must match its casts.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnWechat, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWechat = btnWechat;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to dialog_login.
    return (DialogLoginBinding)inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLoginBinding)inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
