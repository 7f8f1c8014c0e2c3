/*
 * Typed handle for the fragment_god_view layout. It holds one public final field for each view
 * with an id (menu rows, ad test buttons, a title bar and a banner ad container), plus a
 * GodViewViewModel slot. Instances come from the inflate or bind factories, which all resolve to
 * the same layout resource. Callers then pass a viewmodel to setViewmodel, which the subclass
 * implements. The constructor only stores views it is handed, so the field list must match the
 * layout's ids.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.TitleBar;

@SuppressWarnings("unchecked")
public abstract class FragmentGodViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout clearAppData;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final ShapeTextView nativeBannerTest;

  @NonNull
  public final ShapeTextView nativeMrecTest;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final MenuItemLayout testDeviceCountry;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webCocos;

  @NonNull
  public final MenuItemLayout webTest;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored, and the subclass reads it
   * again on every click.
   */
  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to the superclass; the views arrive already looked up and are
   * kept unchanged.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer, ShapeTextView bannerTest, MenuItemLayout clearAppData,
      MenuItemLayout cpu, MenuItemLayout dokit, ShapeTextView interstitialTest,
      ShapeTextView mrecTest, ShapeTextView nativeBannerTest, ShapeTextView nativeMrecTest,
      ShapeTextView rewardedVideoTest, MenuItemLayout schemeTest, MenuItemLayout shareAppLog,
      MenuItemLayout testDeviceCountry, TitleBar toolbar, MenuItemLayout uid,
      MenuItemLayout umengDevice, MenuItemLayout userId, MenuItemLayout versionInfo,
      MenuItemLayout webCocos, MenuItemLayout webTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.clearAppData = clearAppData;
    this.cpu = cpu;
    this.dokit = dokit;
    this.interstitialTest = interstitialTest;
    this.mrecTest = mrecTest;
    this.nativeBannerTest = nativeBannerTest;
    this.nativeMrecTest = nativeMrecTest;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.testDeviceCountry = testDeviceCountry;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.userId = userId;
    this.versionInfo = versionInfo;
    this.webCocos = webCocos;
    this.webTest = webTest;
  }

  /**
   * Left abstract so the subclass can also flag the change and request a rebind along with storing
   * the value.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root itself.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default and inflates fragment_god_view
   * through the superclass helper.
   */
  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result to anything.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from fragment_god_view.
   */
  public static FragmentGodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the superclass lookup for this view and layout id to this type.
   */
  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGodViewBinding)bind(component, view, R.layout.fragment_god_view);
  }
}
