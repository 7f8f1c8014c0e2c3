/*
 * Holds the typed view fields of the MREC ad layout and the static ways to obtain them. The
 * inflate methods inflate R.layout.native_ad_mrec_item through the data binding library, and the
 * bind methods wrap a view already inflated from it. A subclass such as
 * NativeAdMrecItemBindingImpl fills the fields once, in the constructor. Overloads without a
 * component use the library's default component.
 */
package com.evlaza.topon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeImageView;
import com.evlaza.topon.R;

/**
 * Binding for R.layout.native_ad_mrec_item, the native MREC ad view. It has no variables; the renderer sets the views
 * directly.
 */
public abstract class NativeAdMrecItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * Typed as the ad SDK's image view, so the layout must declare that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Each field is final and set only here, so a binding always refers to the views of the one tree
   * it was built from.
   */
  protected NativeAdMrecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdContentImageArea, TextView nativeAdDesc, TextView nativeAdFrom,
      FrameLayout nativeAdImage, TextView nativeAdInstallBtn, ATNativeImageView nativeAdLogo,
      TextView nativeAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
  }

  public static NativeAdMrecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static NativeAdMrecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeAdMrecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdMrecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (NativeAdMrecItemBinding)bind(component, view, R.layout.native_ad_mrec_item);
  }

  @Deprecated
  @NonNull
  public static NativeAdMrecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NativeAdMrecItemBinding)inflateInternal(inflater, R.layout.native_ad_mrec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeAdMrecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added somewhere.
    return (NativeAdMrecItemBinding)inflateInternal(inflater, R.layout.native_ad_mrec_item, null, false, component);
  }
}
