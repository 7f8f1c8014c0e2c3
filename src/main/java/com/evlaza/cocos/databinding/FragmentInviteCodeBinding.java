/*
 * Declares the views of the invite code screen, the model slot and the factory methods for its
 * binding. The views are an EditText for the code, the floatButton and skip texts and a TitleBar
 * toolbar, and the slot holds an InviteViewModel. The plain inflate and bind overloads supply
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.fragment_invite_code and cast the result. A subclass implements setViewmodel, and
 * getViewmodel returns what it stored.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.common.widget.customview.TitleBar;

/**
 * Binding for R.layout.fragment_invite_code.
 */
public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView floatButton;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Null until setViewmodel is called on the concrete binding.
   */
  @Bindable
  protected InviteViewModel mViewmodel;

  /**
   * A subclass passes floatButton, inviteCode, skip and toolbar in this order, which is
   * alphabetical by field name.
   */
  protected FragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floatButton,
      EditText inviteCode,
      TextView skip,
      TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatButton = floatButton;
    this.inviteCode = inviteCode;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so the subclass decides how the model reaches the views.
   */
  public abstract void setViewmodel(@Nullable InviteViewModel viewmodel);

  @Nullable
  public InviteViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentInviteCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteCodeBinding)bind(component, view, R.layout.fragment_invite_code);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInviteCodeBinding)inflateInternal(inflater, R.layout.fragment_invite_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInviteCodeBinding)inflateInternal(inflater, R.layout.fragment_invite_code, null, false, component);
  }
}
