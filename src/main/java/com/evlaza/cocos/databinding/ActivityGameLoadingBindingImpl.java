/*
 * Concrete binding for activity_game_loading. It maps the root and three id'd views into slots,
 * keeps the root in a private field, and stores the view model without applying any expression.
 * The dirty flag starts at -1, invalidateAll sets it to 2, and executeBindings clears it to 0.
 * hasPendingBindings is true whenever the flag is nonzero.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;

public class ActivityGameLoadingBindingImpl extends ActivityGameLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Values are slot indexes in the mapBindings array. Slot 0, the root, has no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.download_progress, 2);
    sViewsWithIds.put(R.id.loading, 3);
  }
  /**
   * Keeps the root here because the base class has no field for it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityGameLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the header, progress bar and loading text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGameLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes views in its own order, so slots are picked out of sequence:
    // downloadProgress is slot 2, header is 1 and loading is 3.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root RelativeLayout, and its layout tag is cleared once it has been mapped.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the binding id of the "viewmodel" variable
    if (4 == variableId) {
      setViewmodel((GameLoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable GameLoadingViewModel Viewmodel) {
    // Stores the reference only, with no dirty bit and no rebind.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
