/*
 * A typed handle on the activity_upgrade layout, holding final references to six TextViews, a
 * divider View and the root FrameLayout, with no binding variables. The static bind and inflate
 * methods fill in DataBindingUtil's default component and call the deprecated overloads. Those
 * call ViewDataBinding's bind or inflateInternal with R.layout.activity_upgrade and cast the
 * result. The fields are set once in the constructor, whose parameter order must match the casts
 * the subclass makes from its bindings array.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

/**
 * Binding for R.layout.activity_upgrade. rootView is the layout root; a tap outside the card reaches it.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSize;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hasDownload;

  @NonNull
  public final TextView later;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionInfo;

  /**
   * The parameters follow field-name order, not layout order. The subclass passes slot 1 as
   * appSize, slot 5 as divider and slot 0 as rootView, so swapping two parameters here would
   * mismatch views or fail a cast.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appSize,
      View divider,
      TextView hasDownload,
      TextView later,
      FrameLayout rootView,
      TextView upgrade,
      TextView version,
      TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSize = appSize;
    this.divider = divider;
    this.hasDownload = hasDownload;
    this.later = later;
    this.rootView = rootView;
    this.upgrade = upgrade;
    this.version = version;
    this.versionInfo = versionInfo;
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding resolves to activity_upgrade, then casts it to this
    // type.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpgradeBinding)inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUpgradeBinding)inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }
}
