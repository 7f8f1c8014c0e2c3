/*
 * Concrete binding for the slot layout: the constructor collects eleven slots from the inflated
 * tree, passes ten views up to FragmentSlotBinding and registers itself on the root LinearLayout.
 * Rebinds are tracked by one flag word under the instance lock, and executeBindings clears it
 * without writing to any view.
 */
package com.evlaza.cocos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;

public class FragmentSlotBindingImpl extends FragmentSlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 hold the id-bearing views and slot 0 holds the root, so mapBindings is asked for
   * eleven.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.broadcast, 2);
    sViewsWithIds.put(R.id.reel_left, 3);
    sViewsWithIds.put(R.id.reel_middle, 4);
    sViewsWithIds.put(R.id.reel_right, 5);
    sViewsWithIds.put(R.id.left_count, 6);
    sViewsWithIds.put(R.id.spin, 7);
    sViewsWithIds.put(R.id.jackpot_spin, 8);
    sViewsWithIds.put(R.id.refresh, 9);
    sViewsWithIds.put(R.id.watch_ad, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order: jackpot_spin from slot 8 is
   * third, left_count from slot 6 is fourth and spin from slot 7 is ninth.
   */
  private FragmentSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.evlaza.common.widget.broadcast_view.BroadcastView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

  /**
   * True while the flag word is non-zero, that is, from construction or invalidateAll until
   * executeBindings runs.
   */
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
    if (com.evlaza.cocos.BR.viewmodel == variableId) {
      setViewmodel((SlotViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only keeps the reference; it marks nothing dirty and requests no rebind.
   */
  @Override
  public void setViewmodel(@Nullable SlotViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  /**
   * With zero local fields given to the superclass, no observable is tracked here, so there is no
   * change to react to.
   */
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
}
