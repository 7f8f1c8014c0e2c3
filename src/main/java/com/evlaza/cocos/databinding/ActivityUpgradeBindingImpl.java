/*
 * The concrete binding for activity_upgrade, with no variables. The public constructor has
 * mapBindings gather the root and the seven views with ids into an eight-slot array. The private
 * constructor casts each slot to its field type and passes them in the base constructor's order,
 * then clears and sets the root tag and schedules a first rebind. mDirtyFlags starts nonzero, is
 * set to 1 by invalidateAll and is cleared by executeBindings, which has no expressions to apply.
 */
package com.evlaza.cocos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These slot numbers decide the casts below, for example app_size goes to slot 1, divider to
    // slot 5 and upgrade to slot 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_size, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.version_info, 3);
    sViewsWithIds.put(R.id.has_download, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.later, 6);
    sViewsWithIds.put(R.id.upgrade, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // rootView is slot 0, the layout root itself, so this clears the root's inflation tag.
    this.rootView.setTag(null);
    // Stores the binding on the root view so later lookups on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings has run once, and again after each
        // invalidateAll.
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
    // There is nothing to bind, so only the flags are reset, under the same lock invalidateAll
    // uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
