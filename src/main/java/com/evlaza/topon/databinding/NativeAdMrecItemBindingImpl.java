/*
 * Connects the native MREC ad layout to the typed view fields of NativeAdMrecItemBinding, with no
 * data variables involved. The library maps the inflated tree into eight slots in one pass, guided
 * by the id table in the static block. The private constructor then hands each slot to the
 * matching superclass field. Rebinding just clears the dirty flag, because the layout computes
 * nothing from data.
 */
package com.evlaza.topon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.topon.R;

public class NativeAdMrecItemBindingImpl extends NativeAdMrecItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 is the root; the indices must match the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_ad_image, 1);
    sViewsWithIds.put(R.id.native_ad_install_btn, 2);
    sViewsWithIds.put(R.id.native_ad_content_image_area, 3);
    sViewsWithIds.put(R.id.native_ad_title, 4);
    sViewsWithIds.put(R.id.native_ad_desc, 5);
    sViewsWithIds.put(R.id.native_ad_from, 6);
    sViewsWithIds.put(R.id.native_ad_logo, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public NativeAdMrecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root and slots 1 to 7 are the ids above, hence the count of eight; there are
    // no included layouts, so sIncludes stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NativeAdMrecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.anythink.nativead.api.ATNativeImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view after its tag has been cleared, so the binding can
    // later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; it replaces the all-ones start value, so after construction the
      // flags equal 1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the writers use, so a flag set on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
