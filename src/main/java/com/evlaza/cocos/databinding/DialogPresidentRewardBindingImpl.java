/*
 * Builds the concrete binding for the president reward dialog. mapBindings fills a six-slot array
 * from the inflated tree, and the private constructor hands slots 1 to 5 to the parent's five
 * views. setVariable routes the viewmodel id into setViewmodel. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.evlaza.cocos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public class DialogPresidentRewardBindingImpl extends DialogPresidentRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.chip_reward, 2);
    sViewsWithIds.put(R.id.chip_amount, 3);
    sViewsWithIds.put(R.id.coin_amount, 4);
    sViewsWithIds.put(R.id.video_button, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPresidentRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogPresidentRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes its views alphabetically, so the slots are reordered: chipAmount is slot 3,
    // chipReward 2, close 1, coinAmount 4 and videoButton 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets the value 2, where the other bindings in this package use 1. Any nonzero value
        // makes hasPendingBindings return true until executeBindings resets the flag.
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
    // Only the viewmodel id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (com.evlaza.cocos.BR.viewmodel == variableId) {
      setViewmodel((UnityMatchGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable UnityMatchGameViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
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
}
