/*
 * Declares the views of the lucky bag rule dialog and the factory methods that build its binding.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those inflate or bind R.layout.dialog_lucky_bag_rule and cast the
 * result to this type. Subclasses receive the three views through the protected constructor.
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
 * Binding for R.layout.dialog_lucky_bag_rule: the close button, the title and the rule text.
 */
public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in this parameter order: close, content, title.
   */
  protected DialogLuckyBagRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogLuckyBagRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLuckyBagRuleBinding)inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLuckyBagRuleBinding)inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, null, false, component);
  }

  @Deprecated
  public static DialogLuckyBagRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyBagRuleBinding)bind(component, view, R.layout.dialog_lucky_bag_rule);
  }
}
