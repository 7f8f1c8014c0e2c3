/*
 * Declares the views of the reward dialog, such as the SimpleDraweeView icon, the lightAnim image,
 * the main and sub buttons and the plain View dashLine, plus the factory methods for its binding.
 * The plain inflate and bind overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which inflate or bind R.layout.dialog_reward and cast the result.
 * Subclasses pass every view in through the protected constructor.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.cocos.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView joyRatio;

  @NonNull
  public final ImageView lightAnim;

  @NonNull
  public final TextView subButton;

  /**
   * Parameters follow the alphabetical field order, button through subButton, and
   * DialogRewardBindingImpl matches them slot for slot, from button at 1 to subButton at 11.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, LinearLayout buttonContent, LinearLayout buttonLayout, ImageView close, TextView content, View dashLine, TextView description, SimpleDraweeView icon, TextView joyRatio, ImageView lightAnim, TextView subButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContent = buttonContent;
    this.buttonLayout = buttonLayout;
    this.close = close;
    this.content = content;
    this.dashLine = dashLine;
    this.description = description;
    this.icon = icon;
    this.joyRatio = joyRatio;
    this.lightAnim = lightAnim;
    this.subButton = subButton;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRewardBinding)inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRewardBinding)inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
