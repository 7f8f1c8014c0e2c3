/*
 * Declares the views of the rate-us dialog, including a RateView, and the factory methods for its
 * binding. The plain inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which inflate or bind R.layout.dialog_rate_us and cast the
 * result. Subclasses fill the three fields through the protected constructor.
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
import com.evlaza.cocos.controller.cocos_game.widget.RateView;

/**
 * Binding for R.layout.dialog_rate_us: the close button, the title and the star rating.
 */
public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final RateView rateView;

  /**
   * Views must be passed as close, rateTitle, rateView; DialogRateUsBindingImpl takes them from
   * slots 1, 2 and 3.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView rateTitle, RateView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateTitle = rateTitle;
    this.rateView = rateView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRateUsBinding)inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRateUsBinding)inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views of this layout without inflating new ones.
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
